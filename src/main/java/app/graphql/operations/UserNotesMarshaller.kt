/*
 * Writes one note of the user-notes query to an Apollo ResponseWriter, reading FIELDS by index:
 * typename, id, recipeId, deviceId, modifiedAt and text. Every index must keep pace with the order
 * of FIELDS.
 */
package app.graphql.operations

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.quarera.graphql_whitelists.content.GetUserNotesQuery

class UserNotesMarshaller(val note: GetUserNotesQuery.PrivateUserNote) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(GetUserNotesQuery.PrivateUserNote.FIELDS[0], note.typename)
        writer.writeInt(GetUserNotesQuery.PrivateUserNote.FIELDS[1], note.id)
        writer.writeInt(GetUserNotesQuery.PrivateUserNote.FIELDS[2], note.recipeId)
        writer.writeInt(GetUserNotesQuery.PrivateUserNote.FIELDS[3], note.deviceId)
        writer.writeCustom(
            GetUserNotesQuery.PrivateUserNote.FIELDS[4] as ResponseField.CustomTypeField,
            note.modifiedAt
        )
        // text comes last at index 5, after the custom modifiedAt field, following the FIELDS
        // order.
        writer.writeString(GetUserNotesQuery.PrivateUserNote.FIELDS[5], note.text)
    }
}
