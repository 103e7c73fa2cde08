/*
 * Converts the Recipe GraphQL fragment to and from Apollo's ResponseReader and ResponseWriter.
 * Both invoke and the marshaller address fields by their index in the companion's responseFields
 * array, so the array order defines the read and write sequence. Nested translation entries go
 * through Translatable_field.fromReader when reading and through RecipeInfoMarshaller when
 * writing.
 */
package com.quarera.fragment

import app.graphql.model.RecipeInfoMarshaller
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class Recipe(
    val __typename: String,
    val id: Int,
    val image_id: String,
    val view_count: Int,
    val slug: String?,
    val translatable_fields: List<Translatable_field>
) {

    companion object {
        /**
         * Among these, only slug (index 4) is declared optional, and every other field is read
         * with !!. Inserting or reordering entries changes the indices used in invoke and
         * marshaller.
         */
        val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forInt("id", "id", null, false, emptyList()),
                ResponseField.forString("image_id", "image_id", null, false, emptyList()),
                ResponseField.forInt("view_count", "view_count", null, false, emptyList()),
                ResponseField.forString("slug", "slug", null, true, emptyList()),
                // translations are filtered by the query's "locale" variable
                ResponseField.forList("translatable_fields", "translatable_fields", mapOf<String, Any>("where" to mapOf<String, Any>("locale" to mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to "Variable", "variableName" to "locale")))), false, emptyList())
        )

        /**
         * Builds a Recipe from one response object. A null __typename, id, image_id or view_count
         * throws NullPointerException instead of producing a Recipe, while a null slug is kept as
         * null.
         */
        fun invoke(reader: ResponseReader): Recipe {
            val __typename = reader.readString(responseFields[0])!!
            val id = reader.readInt(responseFields[1])!!
            val image_id = reader.readString(responseFields[2])!!
            val viewCount = reader.readInt(responseFields[3])!!
            val slug = reader.readString(responseFields[4])
            // Each element is parsed with Translatable_field.fromReader, and map { it!! } rejects
            // null elements. So [entry, null] fails, while an empty list gives an empty
            // translatable_fields.
            val translatableFields = reader.readList(responseFields[5], {
                it.readObject { reader ->
                    Translatable_field.fromReader(reader)
                }
            })!!.map { it!! }
            return Recipe(__typename, id, image_id, viewCount, slug, translatableFields)
        }
    }

    /**
     * Emits the fields in responseFields order and writes slug even when it is null. The list
     * callback's safe call writes no items for a null list, and each present item is wrapped in
     * RecipeInfoMarshaller.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(responseFields[0], __typename)
                writer.writeInt(responseFields[1], id)
                writer.writeString(responseFields[2], image_id)
                writer.writeInt(responseFields[3], view_count)
                writer.writeString(responseFields[4], slug)
                writer.writeList(responseFields[5], translatable_fields, { list, listItemWriter ->
                    list?.forEach({
                        listItemWriter.writeObject(RecipeInfoMarshaller(it))
                    })
                })
            }
        }
    }

    data class Translatable_field(
        val __typename: String,
        val name: String?
    ) {

        companion object {
            val responseFields: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                    ResponseField.forString("name", "name", null, true, emptyList())
            )

            /**
             * Reads __typename as required and name as nullable, indexing the nested class's own
             * responseFields rather than Recipe's.
             */
            fun fromReader(reader: ResponseReader): Recipe.Translatable_field {
                val __typename = reader.readString(responseFields[0])!!
                val name = reader.readString(responseFields[1])
                return Recipe.Translatable_field(__typename, name)
            }
        }
    }
}
