/*
 * Reads one element of the private_UserNote list by opening it as an object and delegating to
 * PrivateUserNoteReader.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader
import com.quarera.graphql_whitelists.content.GetUserNoteQuery.Private_UserNote

object PrivateUserNoteListItemReader : Function1<ResponseReader.ListItemReader, Private_UserNote> {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(PrivateUserNoteReader)
}
