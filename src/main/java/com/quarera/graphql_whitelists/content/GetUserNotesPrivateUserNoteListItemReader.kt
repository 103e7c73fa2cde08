/*
 * Applies GetUserNotesPrivateUserNoteReader to list items: each entry of the notes list is read as
 * one object with that reader.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetUserNotesPrivateUserNoteListItemReader : (ResponseReader.ListItemReader) -> GetUserNotesQuery.PrivateUserNote {

    override fun invoke(listItemReader: ResponseReader.ListItemReader): GetUserNotesQuery.PrivateUserNote {
        return listItemReader.readObject(GetUserNotesPrivateUserNoteReader)
    }
}
