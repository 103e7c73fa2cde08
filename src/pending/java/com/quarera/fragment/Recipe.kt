package com.quarera.fragment

import app.graphql.model.RecipeInfoMarshaller
import com.apollographql.apollo.api.ResponseField
import p.a.a.a.u.l
import p.a.a.a.u.n
import p.a.a.a.u.r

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
         * invoke and marshaller both address these entries by index 0 to 5, so reordering or
         * inserting here must be matched in both.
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

        fun invoke(reader: n): Recipe {
            val __typename = reader.e(responseFields[0])!!
            val id = reader.d(responseFields[1])!!
            val image_id = reader.e(responseFields[2])!!
            val viewCount = reader.d(responseFields[3])!!
            // slug is the only optional top-level field, so it is the one read without `!!`; a
            // missing value stays null.
            val slug = reader.e(responseFields[4])
            // The `!!` on the list and on each element means one null translation throws; an empty
            // list passes through as empty.
            val translatableFields = reader.f(responseFields[5], {
                it.a { reader ->
                    Translatable_field.fromReader(reader)
                }
            })!!.map { it!! }
            return Recipe(__typename, id, image_id, viewCount, slug, translatableFields)
        }
    }

    fun marshaller(): l {
        return object : l {
            override fun a(writer: r) {
                writer.f(responseFields[0], __typename)
                writer.a(responseFields[1], id)
                writer.f(responseFields[2], image_id)
                writer.a(responseFields[3], view_count)
                writer.f(responseFields[4], slug)
                // A null list writes nothing; otherwise each item is passed on wrapped in
                // RecipeInfoMarshaller.
                writer.d(responseFields[5], translatable_fields, { list, listItemWriter ->
                    list?.forEach({
                        listItemWriter.b(RecipeInfoMarshaller(it))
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

            fun fromReader(reader: n): Recipe.Translatable_field {
                val __typename = reader.e(responseFields[0])!!
                // name is optional, so it is kept null rather than forced.
                val name = reader.e(responseFields[1])
                return Recipe.Translatable_field(__typename, name)
            }
        }
    }
}
