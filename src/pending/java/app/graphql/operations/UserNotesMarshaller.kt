package app.graphql.operations

import com.apollographql.apollo.api.ResponseField
import com.quarera.graphql_whitelists.content.GetUserNotesQuery
import p.a.a.a.u.l
import p.a.a.a.u.r

/**
 * Writes a note's six fields by index into FIELDS, so reordering FIELDS without these lines pairs
 * values with the wrong field.
 */
class UserNotesMarshaller(val note: GetUserNotesQuery.Note) :
    l {
    override fun a(writer: r) {
        writer.f(GetUserNotesQuery.Note.FIELDS[0], note.typename)
        writer.a(GetUserNotesQuery.Note.FIELDS[1], note.id)
        writer.a(GetUserNotesQuery.Note.FIELDS[2], note.recipeId)
        writer.a(GetUserNotesQuery.Note.FIELDS[3], note.deviceId)
        writer.b(
            GetUserNotesQuery.Note.FIELDS[4] as ResponseField.CustomTypeField,
            note.modifiedAt
        )
        writer.f(GetUserNotesQuery.Note.FIELDS[5], note.text)
    }
}
