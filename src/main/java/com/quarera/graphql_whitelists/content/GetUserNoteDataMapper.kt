/*
 * A stateless mapper from a GetUserNoteQuery response to Data: one list, items read by
 * PrivateUserNoteListItemReader, and a null list or null entry throws.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.quarera.graphql_whitelists.content.GetUserNoteQuery.Data

object GetUserNoteDataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader) = Data(
        responseReader.readList(Data.FIELDS[0], PrivateUserNoteListItemReader)!!.map { it!! }
    )
}
