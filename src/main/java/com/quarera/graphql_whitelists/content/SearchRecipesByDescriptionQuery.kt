/*
 * Defines a GraphQL query for available recipes, most viewed first, that have an available
 * description in the given locale whose text matches searchString and whose vendor and device
 * match, while the recipe's own name does not match it. The constructor values become the
 * operation variables, which composeRequestBody writes into the request body through
 * OperationRequestBodyComposer. parse hands a response to SimpleOperationResponseParser together
 * with this operation, and responseFieldMapper supplies RecipesResponseMapper to build Data,
 * Recipe and RecipeDescription objects. The mapper reads the FIELDS arrays by index, and those
 * arrays repeat the arguments of QUERY_DOCUMENT, so a change to the query needs the matching
 * change in FIELDS.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.model.RecipeDescriptionShort
import app.graphql.operations.DescriptionSearchRecipeMarshaller
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * deviceId and vendors are Input values and may be left out of the request entirely; the other
 * four values are always sent.
 */
data class SearchRecipesByDescriptionQuery(
    val deviceId: Input<Int>,
    val vendors: Input<List<Int>>,
    val searchString: String,
    val locale: String,
    val limit: Int,
    val offset: Int
) : Query<SearchRecipesByDescriptionQuery.Data, SearchRecipesByDescriptionQuery.Data, Operation.Variables> {

    /**
     * This is a fixed string that does not depend on any constructor value, so every instance
     * reports the same identifier.
     */
    override fun operationId(): String =
        "0d24d0131f3af43b49eb42a89f550546adcd85757abba31125beca3dd014af11"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The flags are passed straight to Apollo's composer, which uses them to decide whether the
     * body carries a persisted-query id, the query text or both.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are wrapped in an okio Buffer and sent to the BufferedSource overload, so both
     * inputs go through the same parser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Overloads without adapters use ScalarTypeAdapters.DEFAULT, so no custom scalar mapping
     * applies.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * false and true ask for no automatic persisted query and for the full query text in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = RecipesResponseMapper()

    /**
     * Data serves as both the raw and the wrapped type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Example: deviceId defined as 7 and vendors not defined give five keys: deviceId=7,
        // searchString, locale, limit and offset.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // An Input that is not defined leaves its key out altogether; a defined one is put in
            // even when its value is null.
            if (deviceId.defined) {
                result["deviceId"] = deviceId.value
            }
            if (vendors.defined) {
                result["vendors"] = vendors.value
            }
            // These four keys are non-null in the query document, so they are written
            // unconditionally.
            result["searchString"] = searchString
            result["locale"] = locale
            result["limit"] = limit
            result["offset"] = offset
            return result
        }

        // Writes the same variables as valueMap, with the same defined checks, through Apollo's
        // input writer into the request JSON.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                if (deviceId.defined) {
                    writer.writeInt("deviceId", deviceId.value)
                }
                if (vendors.defined) {
                    // A defined vendors whose value is null is written as a null list. Otherwise
                    // each id becomes an Int item, so [3, 5] is written as two items.
                    writer.writeList("vendors",
                        if (vendors.value != null) InputFieldWriter.ListWriter { listItemWriter ->
                            vendors.value?.forEach { listItemWriter.writeInt(it) }
                        } else null)
                }
                writer.writeString("searchString", searchString)
                writer.writeString("locale", locale)
                writer.writeInt("limit", limit)
                writer.writeInt("offset", offset)
            }
        }
    }

    companion object {
        /**
         * The string is minified once, when the companion is initialized. The outer where clause
         * needs both parts of _and: a matching available description, and a name that does not
         * match. The nested recipe_descriptions selection repeats that description filter without
         * the text match and takes at most one description. searchString goes to _ilike and
         * _nilike unchanged, so any wildcards must already be in it: "%soup%" matches any text
         * containing soup in any letter case, while "soup" matches only text equal to it.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query searchRecipesByDescription(\$deviceId: Int, \$vendors: [Int!], \$searchString: String!, " +
                    "\$locale: String!, \$limit: Int!, \$offset: Int!) {\n" +
                    "  recipe(order_by: [{view_count: desc}], where: {state: {_eq: \"available\"}, _and: [{\n" +
                    "                    recipe_descriptions: {\n" +
                    "                          state: {_eq: \"available\"},\n" +
                    "                          translatable_fields: {locale: {_eq: \$locale},\n" +
                    "                              description: {_ilike: \$searchString}},\n" +
                    "                          vendor_id: {_in: \$vendors},\n" +
                    "                          devices: {device_id: {_eq: \$deviceId}},\n" +
                    "                    }\n" +
                    "                }, {translatable_fields: {locale: {_eq: \$locale},\n" +
                    "                        name: {_nilike: \$searchString}}}]}, offset: \$offset, limit: \$limit) {\n" +
                    "      __typename\n" +
                    "      ...recipe\n" +
                    "      recipe_descriptions(limit: 1, where: {state: {_eq: \"available\"}, " +
                    "translatable_fields: {locale: {_eq: \$locale}}, vendor_id: {_in: \$vendors}, " +
                    "devices: {device_id: {_eq: \$deviceId}}}) {\n" +
                    "        __typename\n" +
                    "        ...recipeDescriptionShort\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "fragment recipe on recipe {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  image_id\n" +
                    "  view_count\n" +
                    "  slug\n" +
                    "  translatable_fields(where: {locale: {_eq: \$locale}}) {\n" +
                    "    __typename\n" +
                    "    name\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment recipeDescriptionShort on recipe_description {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  servings_num\n" +
                    "  energy\n" +
                    "  cooktime\n" +
                    "}"
        )

        /**
         * The value matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "searchRecipesByDescription"
            }
        }
    }

    /**
     * Holds one item of a recipe's recipe_descriptions list, and its data sits in the
     * recipeDescriptionShort fragment.
     */
    data class RecipeDescription(
        val __typename: String,
        val fragments: Fragments,
    ) {
        // Printed under its GraphQL type name
        override fun toString(): String =
            "Recipe_description(__typename=${__typename}, fragments=${fragments})"

        data class Fragments(
            val recipeDescriptionShort: RecipeDescriptionShort,
        ) {
            companion object {
                /**
                 * RecipeDescriptionMapper passes index 0 to readFragment.
                 */
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename",
                        "__typename",
                        listOf())
                )
            }
        }

        companion object {
            /**
             * RecipeDescriptionMapper reads index 0 for __typename.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename",
                    "__typename",
                    mapOf(),
                    false,
                    listOf()),
                ResponseField.forString("__typename",
                    "__typename",
                    mapOf(),
                    false,
                    listOf())
            )
        }

    }

    /**
     * Holds one row of the recipe list. recipe_descriptions has at most one item, because the
     * query limits that selection to 1.
     */
    data class Recipe(
        val __typename: String,
        val recipe_descriptions: List<RecipeDescription>,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val recipe: com.quarera.fragment.Recipe,
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename",
                        "__typename",
                        listOf())
                )
            }
        }

        companion object {
            /**
             * RecipesResponseMapper reads index 0 for __typename and index 1 for
             * recipe_descriptions.
             */
            val FIELDS: Array<ResponseField> = kotlin.run {
                // Mirrors the where argument of the nested recipe_descriptions selection. Each map
                // of kind Variable names an operation variable that stands in place of a literal
                // value.
                val havingdescriptionX = mapOf("state" to mapOf("_eq" to "available"),
                    "translatable_fields" to mapOf("locale" to mapOf(
                        "_eq" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "locale"
                        ))), "vendor_id" to mapOf("_in" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "vendors"
                    )), "devices" to mapOf("device_id" to mapOf(
                        "_eq" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "deviceId"
                        ))))
                // These are the selection's arguments: a limit of one description per recipe and
                // the filter above.
                val limitXX = mapOf("limit" to "1", "where" to havingdescriptionX)

                arrayOf(
                    ResponseField.forString("__typename",
                        "__typename",
                        mapOf(),
                        false,
                        listOf()),
                    ResponseField.forList("recipe_descriptions",
                        "recipe_descriptions",
                        limitXX,
                        false,
                        listOf()),
                    ResponseField.forString("__typename",
                        "__typename",
                        mapOf(),
                        false,
                        listOf())
                )
            }

        }

    }

    /**
     * Builds Data from the reader. Each recipe object yields a Recipe with its __typename, its
     * descriptions read by RecipeDescriptionMapper and its recipe fragment. Every read, and every
     * list item, is forced with !!, so a null anywhere throws NullPointerException in place of
     * producing partial data.
     */
    class RecipesResponseMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return Data(
                recipe = responseReader.readList(Data.FIELDS[0]) { listItemReader ->
                    listItemReader.readObject {
                        Recipe(
                            __typename = it.readString(Recipe.FIELDS[0])!!,
                            recipe_descriptions = it.readList(Recipe.FIELDS[1],
                                RecipeDescriptionMapper)!!.map { x -> x!! },
                            fragments = Recipe.Fragments(it.readFragment(Recipe.Fragments.FIELDS[0]) { reader ->
                                com.quarera.fragment.Recipe.invoke(reader)
                            }!!)
                        )
                    }!!
                }!!.map { x -> x!! })
        }
    }

    /**
     * The single list of recipes returned by the query, in the server's view_count order.
     */
    data class Data(
        val recipe: List<Recipe>
    ) : Operation.Data {
        companion object {
            val FIELDS: Array<ResponseField> = kotlin.run {
                // Mirrors order_by: [{view_count: desc}] from the query document.
                val order_by = listOf(mapOf("view_count" to "desc"))
                // Mirrors the recipe_descriptions condition of the outer filter, including the
                // _ilike text match on description that the nested selection leaves out.
                val havingdescription = mapOf("state" to mapOf(
                    "_eq" to "available"), "translatable_fields" to mapOf(
                    "locale" to mapOf("_eq" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "locale"
                    )), "description" to mapOf("_ilike" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "searchString"
                    ))), "vendor_id" to mapOf("_in" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "vendors"
                )), "devices" to mapOf("device_id" to mapOf(
                    "_eq" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "deviceId"
                    ))))
                val descriptions = mapOf("recipe_descriptions" to havingdescription)
                // Mirrors the second _and condition: a translation in the requested locale whose
                // name does not match searchString.
                val translatable_fields = mapOf("locale" to mapOf(
                    "_eq" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "locale"
                    )), "name" to mapOf("_nilike" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "searchString"
                )))
                val translatable_fieldsX = mapOf("translatable_fields" to translatable_fields)
                // offset and limit refer to variables rather than numbers, so each page uses the
                // instance's own values.
                val offsetX = mapOf("kind" to "Variable", "variableName" to "offset")

                val limitX = mapOf("kind" to "Variable", "variableName" to "limit")
                // Both maps go under _and, so a recipe must meet both conditions.
                val and =
                    listOf(descriptions, translatable_fieldsX)
                // The array holds one field, so index 0 is the recipe list that both
                // RecipesResponseMapper and the marshaller use.
                arrayOf(
                    ResponseField.forList("recipe",
                        "recipe",
                        mapOf("order_by" to order_by,
                            "where" to mapOf("state" to mapOf(
                                "_eq" to "available"),
                                "_and" to and,
                            ),
                            "offset" to offsetX,
                            "limit" to limitX),
                        false,
                        listOf()),
                )
            }
        }

        /**
         * A null recipe list writes no items, and each recipe is handed to
         * DescriptionSearchRecipeMarshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeList(FIELDS[0], recipe) { values, listItemWriter ->
                values?.forEach { value ->
                    listItemWriter.writeObject(DescriptionSearchRecipeMarshaller(value))
                }
            }
        }
    }
}
