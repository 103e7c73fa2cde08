/*
 * Builds a UserNote by reading UserNote.responseFields by position, so the argument order must
 * match that array; the first three values must be present or the !! throws, and the last three
 * are passed on as read and may be null.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.model.UserNote
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object UserNoteReader : Function1<ResponseReader, UserNote> {
    override fun invoke(reader: ResponseReader) = UserNote(
        reader.readString(UserNote.responseFields[0])!!,
        reader.readInt(UserNote.responseFields[1])!!,
        reader.readInt(UserNote.responseFields[2])!!,
        reader.readInt(UserNote.responseFields[3]),
        reader.readCustomType(UserNote.responseFields[4] as ResponseField.CustomTypeField),
        reader.readString(UserNote.responseFields[5])
    )
}
