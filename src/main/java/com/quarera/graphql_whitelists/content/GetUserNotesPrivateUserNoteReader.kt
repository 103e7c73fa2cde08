/*
 * Reads one private user note from a GetUserNotesQuery response, one field at a time by its index
 * in FIELDS.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

internal object GetUserNotesPrivateUserNoteReader : (ResponseReader) -> GetUserNotesQuery.PrivateUserNote {

    override fun invoke(reader: ResponseReader): GetUserNotesQuery.PrivateUserNote {
        // typename, id and recipeId are forced with !! and throw when absent, while deviceId,
        // modifiedAt and text may stay null. modifiedAt is a custom scalar, so its field is cast
        // to CustomTypeField as readCustomType requires.
        return GetUserNotesQuery.PrivateUserNote(
            typename = reader.readString(GetUserNotesQuery.PrivateUserNote.FIELDS[0])!!,
            id = reader.readInt(GetUserNotesQuery.PrivateUserNote.FIELDS[1])!!,
            recipeId = reader.readInt(GetUserNotesQuery.PrivateUserNote.FIELDS[2])!!,
            deviceId = reader.readInt(GetUserNotesQuery.PrivateUserNote.FIELDS[3]),
            modifiedAt = reader.readCustomType(GetUserNotesQuery.PrivateUserNote.FIELDS[4] as ResponseField.CustomTypeField),
            text = reader.readString(GetUserNotesQuery.PrivateUserNote.FIELDS[5])
        )
    }
}
