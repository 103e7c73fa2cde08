/*
 * Reads each element of a list field as a nested object, handing its fields to BannersActionReader
 * to build a GetBannersAction.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader

object BannersActionListReader :
    Function1<ResponseReader.ListItemReader, GetBannersActionQuery.GetBannersAction> {
    override fun invoke(reader: ResponseReader.ListItemReader): GetBannersActionQuery.GetBannersAction =
        reader.readObject<GetBannersActionQuery.GetBannersAction>(BannersActionReader)
}
