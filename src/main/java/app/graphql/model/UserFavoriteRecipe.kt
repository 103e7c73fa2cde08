/*
 * Holds one favorite-recipe record from a GraphQL response and builds it from an Apollo
 * ResponseReader. The companion's fields array describes the five fields in order, and map reads
 * them by those indices. UserFavoriteRecipeMarshaller writes them back by the same indices, so
 * reordering the array breaks both the read and the write.
 */
package app.graphql.model

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.quarera.type.CustomType

data class UserFavoriteRecipe(
        val __typename: String,
        val id: Int,
        val recipe_id: Int,
        val device_id: Int?,
        val created_at: Any
) {
    companion object Reader {
        /**
         * Device_id is the only field declared optional, matching the nullable device_id property.
         * Recipe_id and Device_id use capitalized response names, while the Kotlin properties are
         * lowercase.
         */
        val fields = arrayOf(
                ResponseField.forString(
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = emptyMap(),
                        optional = false,
                        conditions = emptyList()
                ),
                ResponseField.forInt(
                        responseName = "id",
                        fieldName = "id",
                        arguments = emptyMap(),
                        optional = false,
                        conditions = emptyList()
                ),
                ResponseField.forInt(
                        responseName = "Recipe_id",
                        fieldName = "Recipe_id",
                        arguments = emptyMap(),
                        optional = false,
                        conditions = emptyList()
                ),
                ResponseField.forInt(
                        responseName = "Device_id",
                        fieldName = "Device_id",
                        arguments = emptyMap(),
                        optional = true,
                        conditions = emptyList()
                ),
                ResponseField.forCustomType(
                        responseName = "created_at",
                        fieldName = "created_at",
                        arguments = emptyMap(),
                        optional = false,
                        conditions = emptyList(),
                        scalarType = CustomType.TIMESTAMPTZ
                )
        )

        /**
         * Four reads end in !!, so a null typename, id, Recipe_id or created_at throws a
         * NullPointerException. device_id is read without it, so a favorite with no device comes
         * through as null.
         */
        fun map(reader: ResponseReader) = UserFavoriteRecipe(
                __typename = reader.readString(fields[0])!!,
                id = reader.readInt(fields[1])!!,
                recipe_id = reader.readInt(fields[2])!!,
                device_id = reader.readInt(fields[3]),
                created_at = reader.readCustomType<Any>(fields[4] as ResponseField.CustomTypeField)!!
        )
    }
}
