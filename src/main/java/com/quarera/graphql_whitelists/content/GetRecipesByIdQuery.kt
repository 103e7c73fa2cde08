/*
 * Defines a GraphQL query operation for the Apollo client that fetches available recipes by id,
 * each with at most one description filtered by locale, vendors and device. The query object holds
 * the four variables and exposes them both as a map and as a marshaller that writes them into the
 * request body, and it supplies the minified document, operation name and id. On the response
 * path, parse hands the bytes to the simple parser, which calls DataMapper, which builds Data,
 * which builds each Recipe and RecipeDescription from the reader. Fragment parts are read from the
 * same reader as their parent object, and each class has a marshaller that writes its values back
 * in the same field order.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.model.RecipeDescriptionShort
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Optional variables use Input. An undefined Input is left out of the variables entirely, while a
 * defined Input with a null value is still put under its key. The locale variable is required and
 * is always sent.
 */
data class GetRecipesByIdQuery(
        val deviceId: Input<Int>,
        val vendors: Input<List<Int>>,
        val ids: Input<List<Int>>,
        val locale: String
) : Query<GetRecipesByIdQuery.Data, GetRecipesByIdQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // Example: deviceId = Input.absent(), vendors = Input.fromNullable(listOf(3)), ids =
            // Input.fromNullable(listOf(7, 9)) and locale = "en" give {vendors=[3], ids=[7, 9],
            // locale=en}, with no deviceId key.
            val __result = mutableMapOf<String, Any?>()
            if (deviceId.defined) __result.put("deviceId", deviceId.value)
            if (vendors.defined) __result.put("vendors", vendors.value)
            if (ids.defined) __result.put("ids", ids.value)
            __result.put("locale", locale)
            return __result
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes the same keys under the same defined checks as valueMap, so a change to
            // either view must be mirrored in the other.
            return InputFieldMarshaller { writer ->
                if (deviceId.defined) writer.writeInt("deviceId", deviceId.value)
                // When the Input is defined but its value is null, let yields null and writeList
                // gets null instead of a ListWriter. Otherwise each element is written as an Int
                // in list order.
                if (vendors.defined) writer.writeList("vendors", vendors.value?.let { value -> object : InputFieldWriter.ListWriter {
                    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                        value.forEach {
                            listItemWriter.writeInt(it)
                        }
                    }
                } })
                // Handled the same way as vendors. Here ids feeds the id _in filter on recipe in
                // the query document.
                if (ids.defined) writer.writeList("ids", ids.value?.let { value -> object : InputFieldWriter.ListWriter {
                    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                        value.forEach {
                            listItemWriter.writeInt(it)
                        }
                    }
                } })
                writer.writeString("locale", locale)
            }
        }
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun wrapData(data: Data?): Data? {
        return data as Data?
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    /**
     * Mapper handed to the response parser. Each call builds a new Data from the given reader.
     */
    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return Data.invoke(responseReader)
        }
    }

    /**
     * Delegates to the library composer. The flags decide whether the persisted-query extension
     * and the full document text go into the request body.
     */
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer, so the byte-string overloads share one parse path with
     * the source overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT. The variables are only
     * Int, String and lists of Int, so no custom scalar adapters are needed for them.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Defaults to no persisted-query flag and includes the document, so the full query text is
     * sent.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Apollo uses this as the persisted-query id, so it has to change whenever QUERY_DOCUMENT
     * does.
     */
    override fun operationId(): String {
        return "89da5701f77a65a62a8ace9ef461d2eeea7046ed255319cd567ed27ee97a6e47"
    }

    /**
     * Root result. The recipe list is required, so a missing list or a null element throws from
     * the !! in invoke.
     */
    data class Data(
            val recipe: List<Recipe>
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeList(FIELDS[0], this.recipe) { value, listItemWriter ->
                    value?.forEach {
                        listItemWriter.writeObject(it.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * Variable references are encoded as maps with kind Variable and a variableName, so
             * ids and locale are resolved from the query variables. The false marks the field as
             * non-optional.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList("recipe", "recipe", mapOf("where" to mapOf("state" to mapOf("_eq" to "available"), "id" to mapOf("_in" to mapOf("kind" to "Variable", "variableName" to "ids")), "translatable_fields" to mapOf("locale" to mapOf("_eq" to mapOf("kind" to "Variable", "variableName" to "locale"))))), false, listOf()))

            operator fun invoke(reader: ResponseReader): Data {
                // readList can return null and items can be null, and the two !! turn either case
                // into an exception instead of a partial list. An empty response list gives an
                // empty recipe list.
                val recipe = reader.readList<Recipe>(FIELDS[0]) { listItemReader ->
                    listItemReader.readObject<Recipe> { responseReader ->
                        Recipe.invoke(responseReader)
                    }
                }!!.map { it!! }
                return Data(recipe)
            }
        }
    }

    /**
     * One recipe: its type name, the descriptions limited to one by the query, and the recipe
     * fragment read from the same object.
     */
    data class Recipe(
            val __typename: String,
            val recipe_descriptions: List<RecipeDescription>,
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], this.__typename)
                writer.writeList(FIELDS[1], this.recipe_descriptions) { value, listItemWriter ->
                    value?.forEach {
                        listItemWriter.writeObject(it.marshaller())
                    }
                }
                // The fragment writes into this same writer, so its fields sit flat beside
                // __typename and recipe_descriptions rather than nested.
                this.fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
                val recipe: com.quarera.fragment.Recipe
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(this.recipe.marshaller())
                }
            }

            companion object {
                /**
                 * The fragment is keyed on __typename with no type conditions. readFragment passes
                 * a reader to the lambda, which hands it to com.quarera.fragment.Recipe.invoke.
                 */
                val FRAGMENT_DEFINITIONS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", listOf()))

                operator fun invoke(reader: ResponseReader): Fragments {
                    val recipe = reader.readFragment<com.quarera.fragment.Recipe>(FRAGMENT_DEFINITIONS[0]) { responseReader ->
                        com.quarera.fragment.Recipe.invoke(responseReader)
                    }!!
                    return Fragments(recipe)
                }
            }
        }

        companion object {
            /**
             * The recipe_descriptions entry carries limit 1 and filters on state, locale, vendors
             * and device, mirroring the document.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()), ResponseField.forList("recipe_descriptions", "recipe_descriptions", mapOf("limit" to "1", "where" to mapOf("state" to mapOf("_eq" to "available"), "translatable_fields" to mapOf("locale" to mapOf("_eq" to mapOf("kind" to "Variable", "variableName" to "locale"))), "vendor_id" to mapOf("_in" to mapOf("kind" to "Variable", "variableName" to "vendors")), "devices" to mapOf("device_id" to mapOf("_eq" to mapOf("kind" to "Variable", "variableName" to "deviceId"))))), false, listOf()), ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()))

            operator fun invoke(reader: ResponseReader): Recipe {
                // Reading follows FIELDS: first __typename, then the description list, then the
                // fragment through Fragments.invoke on the same reader.
                val __typename = reader.readString(FIELDS[0])!!
                // Example: with vendors = [3] and deviceId = 5, a recipe with no available
                // description for vendor 3 on device 5 yields an empty list. Only a null list or a
                // null item throws.
                val recipe_descriptions = reader.readList<RecipeDescription>(FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<RecipeDescription> { responseReader ->
                        RecipeDescription.invoke(responseReader)
                    }
                }!!.map { it!! }
                val fragments = Fragments.invoke(reader)
                return Recipe(__typename, recipe_descriptions, fragments)
            }
        }
    }

    /**
     * One description entry. Its own data is only the type name, while id, servings_num, energy
     * and cooktime arrive through the recipeDescriptionShort fragment.
     */
    data class RecipeDescription(
            val __typename: String,
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], this.__typename)
                // As in Recipe, the fragment marshaller writes into this object's writer.
                this.fragments.marshaller().marshal(writer)
            }
        }

        // The string form carries the GraphQL type name.
        override fun toString(): String {
            return "Recipe_description(__typename=$__typename, fragments=$fragments)"
        }

        data class Fragments(
                val recipeDescriptionShort: RecipeDescriptionShort
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(this.recipeDescriptionShort.marshaller())
                }
            }

            companion object {
                val FRAGMENT_DEFINITIONS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", listOf()))

                operator fun invoke(reader: ResponseReader): Fragments {
                    // Reads through RecipeDescriptionShort.companion.read, and !! makes a missing
                    // fragment throw.
                    val recipeDescriptionShort = reader.readFragment<RecipeDescriptionShort>(FRAGMENT_DEFINITIONS[0]) { responseReader ->
                        RecipeDescriptionShort.companion.read(responseReader)
                    }!!
                    return Fragments(recipeDescriptionShort)
                }
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()), ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()))

            operator fun invoke(reader: ResponseReader): RecipeDescription {
                // Only FIELDS[0] is read directly; the fragment follows on the same reader.
                val __typename = reader.readString(FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                return RecipeDescription(__typename, fragments)
            }
        }
    }

    companion object {
        /**
         * Name sent with the request. It matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "getRecipesById"
            }
        }

        /**
         * ${"$"} puts a literal dollar sign into the string, so GraphQL variables are not treated
         * as Kotlin templates. trimMargin strips the leading bars, and the minifier condenses the
         * text before it is stored. Both fragments are defined here because the selections spread
         * them.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query getRecipesById(${"$"}deviceId: Int, ${"$"}vendors: [Int!], ${"$"}ids: [Int!], ${"$"}locale: String!) {
        |  recipe(where: {state: {_eq: "available"}, id: {_in: ${"$"}ids}, translatable_fields: {locale: {_eq: ${"$"}locale}}}) {
        |    __typename
        |    ...recipe
        |    recipe_descriptions(limit: 1, where: {state: {_eq: "available"}, translatable_fields: {locale: {_eq: ${"$"}locale}}, vendor_id: {_in: ${"$"}vendors}, devices: {device_id: {_eq: ${"$"}deviceId}}}) {
        |      __typename
        |      ...recipeDescriptionShort
        |    }
        |  }
        |}
        |fragment recipe on recipe {
        |  __typename
        |  id
        |  image_id
        |  view_count
        |  slug
        |  translatable_fields(where: {locale: {_eq: ${"$"}locale}}) {
        |    __typename
        |    name
        |  }
        |}
        |fragment recipeDescriptionShort on recipe_description {
        |  __typename
        |  id
        |  servings_num
        |  energy
        |  cooktime
        |}
        """.trimMargin())
    }
}
