/*
 * Defines one GraphQL query for Apollo that fetches recipe ingredients by id, with names
 * translated to a given locale. The instance holds the ids and locale, exposes them through
 * variables, and builds the request body with OperationRequestBodyComposer. Each parse overload
 * ends in SimpleOperationResponseParser, which uses DataMapper from responseFieldMapper to build
 * Data from the response. Data, Recipe_ingredient and Fragments can marshal themselves back into
 * response form, using the same RESPONSE_FIELDS that DataMapper reads.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.model.RecipeIngredientMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.quarera.fragment.RecipeIngredient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The ids and locale are the only constructor properties, so they alone decide data-class
 * equality, hashCode and copy.
 */
data class GetIngredientsQuery(
    val ids: List<Int>,
    val locale: String
) : Query<GetIngredientsQuery.Data, GetIngredientsQuery.Data, Operation.Variables> {
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Data is both the response type and the wrapped type, so the value passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data as Data?
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries, withQueryDocument, scalarTypeAdapters
        )
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so that parsing always goes through the
     * BufferedSource overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * These overloads fix autoPersistQueries to false and withQueryDocument to true, so the full
     * query text is always sent.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * A new mapper is returned on each call; DataMapper holds no state.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // The keys must match $ids and $locale in QUERY_DOCUMENT; the where argument in
            // Data.RESPONSE_FIELDS refers to "ids" by this name.
            val result: MutableMap<String, Any?> = mutableMapOf()
            result["ids"] = ids
            result["locale"] = locale
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes ids as a list of Ints, then locale. For example, ids [3, 7] and locale "en"
            // produce ids: [3, 7] and locale: "en"; an empty ids list is written as an empty list.
            return InputFieldMarshaller.invoke { writer ->
                writer.writeList("ids") { listItemWriter ->
                    for (item in ids) {
                        listItemWriter.writeInt(item)
                    }
                }
                writer.writeString("locale", locale)
            }
        }
    }

    /**
     * Data will be wrapped in this object after deserialization
     */
    class Data(
        val recipe_ingredient: List<Recipe_ingredient>
    )  : Operation.Data {
        /**
         * Each element writes itself through its own marshaller inside the list field; the value?.
         * guard means a null list writes no elements.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeList(RESPONSE_FIELDS[0], recipe_ingredient) {
                    value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }

        /**
         * Equality and hashing rest only on the ingredient list.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            return (this.recipe_ingredient == other.recipe_ingredient)
        }

        override fun hashCode(): Int = this.recipe_ingredient.hashCode()

        override fun toString(): String = "Data(recipe_ingredient=$recipe_ingredient)"

        companion object {
            /**
             * Describes the recipe_ingredient field; its arguments mirror the where clause of
             * QUERY_DOCUMENT. The id filter is stored as a Variable reference named "ids" instead
             * of concrete values. The false flag marks the field as non-optional, and DataMapper
             * reads it as index 0.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList(
                    "recipe_ingredient", "recipe_ingredient", mapOf(
                        "where" to
                        mapOf(
                            "ingredient" to
                            mapOf(
                                "state" to
                                mapOf(
                                    "_eq" to "available"
                                )
                            ),
                            "id" to
                            mapOf(
                                "_in" to
                                mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "ids"
                                )
                            )
                        )
                    ), false, listOf()
                )
            )
        }
    }

    class Recipe_ingredient(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then writes the fragment's fields into the same writer, so the
         * fragment's fields sit flat beside __typename.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Recipe_ingredient.__typename)
            this@Recipe_ingredient.fragments.marshaller().marshal(writer)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Recipe_ingredient) return false
            return (this.__typename == other.__typename) && (this.fragments == other.fragments)
        }

        /**
         * Combines both fields as 31 * typename hash + fragments hash, matching the fields
         * compared in equals.
         */
        override fun hashCode(): Int = this.__typename.hashCode() * 31 + this.fragments.hashCode()

        override fun toString(): String =
            "Recipe_ingredient(__typename=$__typename, fragments=$fragments)"

        class Fragments(
            val recipeIngredient: RecipeIngredient
        ) {
            /**
             * Marshalling of the fragment's own fields is handed to RecipeIngredientMarshaller.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(RecipeIngredientMarshaller(this@Fragments.recipeIngredient))
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false
                return (this.recipeIngredient == other.recipeIngredient)
            }

            override fun hashCode(): Int = this.recipeIngredient.hashCode()

            override fun toString(): String = "Fragments(recipeIngredient=$recipeIngredient)"

            companion object {
                /**
                 * A fragment entry keyed on __typename; DataMapper passes index 0 to readFragment
                 * when building Fragments.
                 */
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf())
                )
            }
        }

        companion object {
            /**
             * DataMapper and the marshaller above both use index 0 of this array.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
                ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
            )
        }
    }

    companion object {
        /**
         * The fixed identifier that operationId() returns for this operation.
         */
        val OPERATION_ID: String = "2115a535cf67ef005ffa9272fd5f4c58f8510ec363514d6bee39b805373ac2af"
        /**
         * Minified once, when the companion object is initialised. The \$ escapes keep Kotlin from
         * interpolating the GraphQL variables. The document selects only ingredients whose state
         * is "available" and whose id is in $ids, and filters both translatable_fields lists to
         * $locale.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify(
                "query getIngredients(\$ids: [Int!]!, \$locale: String!) {\n" +
                "  recipe_ingredient(where: {ingredient: {state: {_eq: \"available\"}}, id: {_in: \$ids}}) {\n" +
                "    __typename\n" +
                "    ...recipeIngredient\n" +
                "  }\n" +
                "}\n" +
                "fragment recipeIngredient on recipe_ingredient {\n" +
                "  __typename\n" +
                "  id\n" +
                "  state\n" +
                "  quantity\n" +
                "  quantity_unit {\n" +
                "    __typename\n" +
                "    id\n" +
                "    type\n" +
                "    multiplier\n" +
                "    translatable_fields(where: {locale: {_eq: \$locale}}) {\n" +
                "      __typename\n" +
                "      name\n" +
                "    }\n" +
                "  }\n" +
                "  ingredient {\n" +
                "    __typename\n" +
                "    id\n" +
                "    carbohydrates\n" +
                "    energy\n" +
                "    fats\n" +
                "    proteins\n" +
                "    translatable_fields(where: {locale: {_eq: \$locale}}) {\n" +
                "      __typename\n" +
                "      name\n" +
                "    }\n" +
                "  }\n" +
                "}"
            )
        /**
         * Must equal the operation name "getIngredients" declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "getIngredients"
        }
    }
}
