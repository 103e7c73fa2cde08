/*
 * Writes a UserNote into an Apollo ResponseWriter using the six entries of UserNote.responseFields
 * by index: typename, id, recipeId, deviceId, modifiedAt through the custom-scalar write, and text
 * last. These indices must match that array's order.
 */
package app.graphql.model

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class UserRecipeMarshaller(private val userRecipe: UserNote) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(UserNote.responseFields[0], userRecipe.typename)
        writer.writeInt(UserNote.responseFields[1], userRecipe.id)
        writer.writeInt(UserNote.responseFields[2], userRecipe.recipeId)
        writer.writeInt(UserNote.responseFields[3], userRecipe.deviceId)
        writer.writeCustom(UserNote.responseFields[4] as ResponseField.CustomTypeField, userRecipe.modifiedAt)
        writer.writeString(UserNote.responseFields[5], userRecipe.text)
    }
}
