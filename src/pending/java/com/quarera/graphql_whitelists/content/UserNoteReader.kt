package com.quarera.graphql_whitelists.content

import app.graphql.model.UserNote
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Indices follow RESPONSE_FIELDS order; typename, id and Recipe_id throw on null, the others may
 * be null.
 */
object UserNoteReader : Function1<ResponseReader, UserNote> {
    override fun invoke(reader: ResponseReader) = UserNote(
        typename = reader.readString(UserNote.RESPONSE_FIELDS[0])!!,
        id = reader.readInt(UserNote.RESPONSE_FIELDS[1])!!,
        Recipe_id = reader.readInt(UserNote.RESPONSE_FIELDS[2])!!,
        Device_id = reader.readInt(UserNote.RESPONSE_FIELDS[3]),
        modified_at = reader.readCustomType(UserNote.RESPONSE_FIELDS[4] as ResponseField.CustomTypeField),
        text = reader.readString(UserNote.RESPONSE_FIELDS[5])
    )
}
