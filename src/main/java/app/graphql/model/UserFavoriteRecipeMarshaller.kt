/*
 * Writes a UserFavoriteRecipe into an Apollo ResponseWriter in the order of
 * UserFavoriteRecipe.fields, mirroring its map function index by index.
 */
package app.graphql.model

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class UserFavoriteRecipeMarshaller(private val favoriteRecipe: UserFavoriteRecipe) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(UserFavoriteRecipe.fields[0], favoriteRecipe.__typename)
        writer.writeInt(UserFavoriteRecipe.fields[1], favoriteRecipe.id)
        writer.writeInt(UserFavoriteRecipe.fields[2], favoriteRecipe.recipe_id)
        // device_id may be null and is passed as it is, which matches the optional Device_id field
        // at index 3.
        writer.writeInt(UserFavoriteRecipe.fields[3], favoriteRecipe.device_id)
        writer.writeCustom(UserFavoriteRecipe.fields[4] as ResponseField.CustomTypeField, favoriteRecipe.created_at)
    }
}
