/*
 * Writes every list element as a nested object through that element's own marshaller; a null list
 * writes nothing, and a null element writes a null object.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseWriter

object BannersActionListWriter :
    Function2<List<GetBannersActionQuery.GetBannersAction?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        items: List<GetBannersActionQuery.GetBannersAction?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        items?.forEach { it ->
            listItemWriter.writeObject(it?.marshaller())
        }
    }
}
