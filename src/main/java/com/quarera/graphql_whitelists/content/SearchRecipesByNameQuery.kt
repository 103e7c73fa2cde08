/*
 * Describes a GraphQL query, sent through the Apollo client, that searches available recipes by
 * name in one locale. The search can be narrowed by device and vendors, and results are ordered by
 * view count, descending, and paged by offset and limit. The constructor values become the
 * operation's variables, and OperationRequestBodyComposer combines them with the operation id, the
 * name and the minified QUERY_DOCUMENT to build request bodies. Responses go through DataMapper
 * into Data, a list of RecipeNode values, each holding a Recipe fragment and the descriptions
 * requested under it. Every node type also has a marshaller that writes it back out in the same
 * field order it is read.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.model.RecipeDescriptionShort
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
import com.quarera.fragment.Recipe
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * deviceId and vendors are Input wrappers, so a caller can leave them undefined and have them left
 * out of the request. searchString is sent unchanged to an _ilike match, with nothing added around
 * it.
 */
data class SearchRecipesByNameQuery(
    val deviceId: Input<Int>,
    val vendors: Input<List<Int>>,
    val searchString: String,
    val locale: String,
    val limit: Int,
    val offset: Int
) : Query<SearchRecipesByNameQuery.Data, SearchRecipesByNameQuery.Data, Operation.Variables> {

    /**
     * Returns a fixed identifier for this operation. The composer can send it with or instead of
     * the query text, depending on its autoPersistQueries and withQueryDocument flags.
     */
    override fun operationId(): String {
        return "0d9f6c9448cf7e697b42e1245d320c24bdb8819b5f980c107825923a7984811d"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Built once per instance and left out of Java serialization. Because it is declared in the
     * class body rather than the constructor, the data class's equals, hashCode and copy ignore
     * it. copy builds a fresh one that reads the new instance's properties.
     */
    @Transient
    private val variables: Operation.Variables =
        object : Operation.Variables() {
            // Only a defined Input gets a key, so an undefined deviceId leaves no entry, while one
            // defined as null yields a key mapped to null. Example: an undefined vendors with
            // limit 20 and offset 40 gives five entries: deviceId, searchString, locale, limit 20
            // and offset 40.
            override fun valueMap(): Map<String, Any?> {
                val __result: MutableMap<String, Any?> = mutableMapOf()
                if (this@SearchRecipesByNameQuery.deviceId.defined) {
                    __result["deviceId"] = this@SearchRecipesByNameQuery.deviceId.value
                }
                if (this@SearchRecipesByNameQuery.vendors.defined) {
                    __result["vendors"] = this@SearchRecipesByNameQuery.vendors.value
                }
                __result["searchString"] = this@SearchRecipesByNameQuery.searchString
                __result["locale"] = this@SearchRecipesByNameQuery.locale
                __result["limit"] = this@SearchRecipesByNameQuery.limit
                __result["offset"] = this@SearchRecipesByNameQuery.offset
                return __result
            }

            // Writes the same variables as valueMap, in the same order, into the request JSON. A
            // vendors Input defined as null is written as a null list rather than skipped, and
            // each element of a non-null list is written as an Int.
            override fun marshaller(): InputFieldMarshaller {
                return InputFieldMarshaller { writer ->
                    if (deviceId.defined) {
                        writer.writeInt("deviceId", deviceId.value)
                    }
                    if (vendors.defined) {
                        writer.writeList("vendors", (if (vendors.value != null) InputFieldWriter.ListWriter { listItemWriter ->
                            vendors.value!!.forEach {
                                listItemWriter.writeInt(it)
                            }
                        } else null))
                    }
                    // Both strings feed where clauses in the query: locale filters recipes, names
                    // and descriptions, and searchString filters names only.
                    writer.writeString("searchString", searchString)
                    writer.writeString("locale", locale)
                    writer.writeInt("limit", limit)
                    writer.writeInt("offset", offset)
                }
            }
        }

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Delegates to the shared composer. The shorter overloads below fix autoPersistQueries to
     * false and withQueryDocument to true, so they send the full query text.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Every parse overload ends here. Byte strings are first written into a Buffer, and missing
     * adapters default to ScalarTypeAdapters.DEFAULT. The simple parser then reads the JSON and
     * maps its data through responseFieldMapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Data is both the response data and the wrapped type in the Query signature, so it is passed
     * through unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * A new DataMapper is returned on each call; it holds no state.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    /**
     * Holds the top-level recipe list, which is non-null and has non-null items once read.
     */
    data class Data(val recipe: List<RecipeNode>) : Operation.Data {
        /**
         * Writes the list under the recipe field, and each node writes itself as an object through
         * its own marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeList(RESPONSE_FIELDS[0], recipe) { value, listItemWriter ->
                    value?.forEach {
                        listItemWriter.writeObject(it.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * Describes the single recipe field, with its arguments as nested maps that mirror the
             * query text. An entry with kind Variable and a variableName is resolved from the
             * operation's variables, while plain strings such as available and desc are literals.
             * The order_by, where, offset and limit entries here must describe the same field as
             * QUERY_DOCUMENT.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forList("recipe", "recipe", mapOf<String, Any>(
                    "order_by" to listOf<Map<String, String>>(
                        mapOf<String, String>(
                            "view_count" to "desc"
                        )
                    ),
                    "where" to mapOf<String, Any>(
                        "state" to mapOf<String, String>(
                            "_eq" to "available"
                        ),
                        "translatable_fields" to mapOf<String, Any>(
                            "locale" to mapOf<String, Any>(
                                "_eq" to mapOf<String, String>(
                                    "kind" to "Variable",
                                    "variableName" to "locale"
                                )
                            ),
                            "name" to mapOf<String, Any>(
                                "_ilike" to mapOf<String, String>(
                                    "kind" to "Variable",
                                    "variableName" to "searchString"
                                )
                            )
                        ),
                        "recipe_descriptions" to mapOf<String, Any>(
                            "state" to mapOf<String, String>(
                                "_eq" to "available"
                            ),
                            "translatable_fields" to mapOf<String, Any>(
                                "locale" to mapOf<String, Any>(
                                    "_eq" to mapOf<String, String>(
                                        "kind" to "Variable",
                                        "variableName" to "locale"
                                    )
                                )
                            ),
                            "vendor_id" to mapOf<String, Any>(
                                "_in" to mapOf<String, String>(
                                    "kind" to "Variable",
                                    "variableName" to "vendors"
                                )
                            ),
                            "devices" to mapOf<String, Any>(
                                "device_id" to mapOf<String, Any>(
                                    "_eq" to mapOf<String, String>(
                                        "kind" to "Variable",
                                        "variableName" to "deviceId"
                                    )
                                )
                            )
                        )
                    ),
                    "offset" to mapOf<String, String>(
                        "kind" to "Variable",
                        "variableName" to "offset"
                    ),
                    "limit" to mapOf<String, String>(
                        "kind" to "Variable",
                        "variableName" to "limit"
                    )
                ), false, listOf<ResponseField.Condition>(
                ))
            )

            /**
             * Reads the recipe list and builds each item through RecipeNode. The !! on the list
             * and on each item throws NullPointerException when the response has a null recipe
             * list or a null entry, instead of producing a Data with gaps.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val recipe = reader.readList<RecipeNode>(RESPONSE_FIELDS[0]) { listItemReader ->
                    listItemReader.readObject<RecipeNode> { recipeReader ->
                        RecipeNode.invoke(recipeReader)
                    }
                }!!.map { it!! }
                return Data(recipe)
            }
        }
    }

    /**
     * One search hit: its __typename, the descriptions selected under it, and the Recipe fragment
     * read from the same object.
     */
    data class RecipeNode(val typename: String, val recipeDescriptions: List<RecipeDescription>, val fragments: RecipeFragments) {
        /**
         * Field order follows RESPONSE_FIELDS: typename, then the description list, then the
         * fragment fields. The fragment fields are written into the same writer rather than as a
         * nested object.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], typename)
                writer.writeList(RESPONSE_FIELDS[1], recipeDescriptions) { value, listItemWriter ->
                    value?.forEach {
                        listItemWriter.writeObject(it.marshaller())
                    }
                }
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * The text uses the GraphQL field names rather than the property names.
         */
        override fun toString(): String {
            return "Recipe(__typename=$typename, recipe_descriptions=$recipeDescriptions, fragments=$fragments)"
        }

        companion object {
            /**
             * invoke and marshaller read indexes 0 and 1. The recipe_descriptions arguments repeat
             * the outer where clause's description filter on state, locale, vendors and deviceId.
             * limit is the literal string 1, so at most one matching description is requested per
             * recipe.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, listOf<ResponseField.Condition>(
                )),
                ResponseField.forList("recipe_descriptions", "recipe_descriptions", mapOf<String, Any>(
                    "limit" to "1",
                    "where" to mapOf<String, Any>(
                        "state" to mapOf<String, String>(
                            "_eq" to "available"
                        ),
                        "translatable_fields" to mapOf<String, Any>(
                            "locale" to mapOf<String, Any>(
                                "_eq" to mapOf<String, String>(
                                    "kind" to "Variable",
                                    "variableName" to "locale"
                                )
                            )
                        ),
                        "vendor_id" to mapOf<String, Any>(
                            "_in" to mapOf<String, String>(
                                "kind" to "Variable",
                                "variableName" to "vendors"
                            )
                        ),
                        "devices" to mapOf<String, Any>(
                            "device_id" to mapOf<String, Any>(
                                "_eq" to mapOf<String, String>(
                                    "kind" to "Variable",
                                    "variableName" to "deviceId"
                                )
                            )
                        )
                    )
                ), false, listOf<ResponseField.Condition>(
                )),
                ResponseField.forString("__typename", "__typename", null, false, listOf<ResponseField.Condition>(
                ))
            )

            /**
             * Reads the fields in descriptor order. RecipeFragments then reads from the same
             * reader, so the Recipe fields come from this recipe object. A missing __typename or a
             * missing description list makes !! throw.
             */
            operator fun invoke(reader: ResponseReader): RecipeNode {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                val recipeDescriptions = reader.readList<RecipeDescription>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<RecipeDescription> { descriptionReader ->
                        RecipeDescription.invoke(descriptionReader)
                    }
                }!!.map { it!! }
                val fragments = RecipeFragments.invoke(reader)
                return RecipeNode(typename, recipeDescriptions, fragments)
            }
        }

        /**
         * Wraps the Recipe fragment so it is read and written alongside RecipeNode's own fields
         * rather than as a child object.
         */
        data class RecipeFragments(val recipe: Recipe) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(recipe.marshaller())
                }
            }

            override fun toString(): String {
                return "Fragments(recipe=$recipe)"
            }

            companion object {
                /**
                 * The forFragment entry on __typename is how the reader is asked for the
                 * fragment's fields on the current object.
                 */
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forFragment("__typename", "__typename", listOf<ResponseField.Condition>(
                    ))
                )

                /**
                 * Recipe.invoke builds the fragment from fragmentReader, and a null result makes
                 * !! throw.
                 */
                operator fun invoke(reader: ResponseReader): RecipeFragments {
                    val recipe = reader.readFragment<Recipe>(RESPONSE_FIELDS[0]) { fragmentReader ->
                        Recipe.invoke(fragmentReader)
                    }!!
                    return RecipeFragments(recipe)
                }
            }
        }
    }

    /**
     * A description selected by the nested query, holding its __typename and the
     * RecipeDescriptionShort fragment.
     */
    data class RecipeDescription(val typename: String, val fragments: RecipeDescriptionFragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], typename)
                fragments.marshaller().marshal(writer)
            }
        }

        override fun toString(): String {
            return "Recipe_description(__typename=$typename, fragments=$fragments)"
        }

        companion object {
            /**
             * Only index 0 is read and written here. The fragment's own fields come through
             * RecipeDescriptionFragments.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, listOf<ResponseField.Condition>(
                )),
                ResponseField.forString("__typename", "__typename", null, false, listOf<ResponseField.Condition>(
                ))
            )

            /**
             * Follows the same order as RecipeNode: __typename first, then the fragment read from
             * the same reader.
             */
            operator fun invoke(reader: ResponseReader): RecipeDescription {
                val typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = RecipeDescriptionFragments.invoke(reader)
                return RecipeDescription(typename, fragments)
            }
        }

        /**
         * Wraps RecipeDescriptionShort so that its fields are written into the description object
         * without nesting.
         */
        data class RecipeDescriptionFragments(val recipeDescriptionShort: RecipeDescriptionShort) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(recipeDescriptionShort.marshaller())
                }
            }

            override fun toString(): String {
                return "Fragments(recipeDescriptionShort=$recipeDescriptionShort)"
            }

            companion object {
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forFragment("__typename", "__typename", listOf<ResponseField.Condition>(
                    ))
                )

                /**
                 * The fragment is built by RecipeDescriptionShortFragmentReader from
                 * fragmentReader, and a null result makes !! throw.
                 */
                operator fun invoke(reader: ResponseReader): RecipeDescriptionFragments {
                    val recipeDescriptionShort = reader.readFragment<RecipeDescriptionShort>(RESPONSE_FIELDS[0]) { fragmentReader ->
                        RecipeDescriptionShortFragmentReader.invoke(fragmentReader)
                    }!!
                    return RecipeDescriptionFragments(recipeDescriptionShort)
                }
            }
        }
    }

    /**
     * The entry point given to the parser through responseFieldMapper; it hands the root reader to
     * Data.invoke.
     */
    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return Data.invoke(responseReader)
        }
    }

    companion object {
        /**
         * The operation name sent with requests; it matches the query name inside QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "searchRecipesByName"
            }
        }

        /**
         * Built once for all instances. minify shortens the multi-line text, and the recipe and
         * recipeDescriptionShort fragments follow the query, so the document stands on its own.
         * The declared variable types set nullability: deviceId and vendors may be null, and the
         * other four are required, matching the Input and plain constructor types. The escaped
         * dollar signs keep Kotlin from reading the variable names as string templates.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query searchRecipesByName(\$deviceId: Int, \$vendors: [Int!], \$searchString: String!, \$locale: String!, \$limit: Int!, \$offset: Int!) {\n  recipe(order_by: [{view_count: desc}], where: {state: {_eq: \"available\"}, translatable_fields: {locale: {_eq: \$locale}, name: {_ilike: \$searchString}}, recipe_descriptions: {state: {_eq: \"available\"}, translatable_fields: {locale: {_eq: \$locale}}, vendor_id: {_in: \$vendors}, devices: {device_id: {_eq: \$deviceId}}}}, offset: \$offset, limit: \$limit) {\n    __typename\n    ...recipe\n    recipe_descriptions(limit: 1, where: {state: {_eq: \"available\"}, translatable_fields: {locale: {_eq: \$locale}}, vendor_id: {_in: \$vendors}, devices: {device_id: {_eq: \$deviceId}}}) {\n      __typename\n      ...recipeDescriptionShort\n    }\n  }\n}\nfragment recipe on recipe {\n  __typename\n  id\n  image_id\n  view_count\n  slug\n  translatable_fields(where: {locale: {_eq: \$locale}}) {\n    __typename\n    name\n  }\n}\nfragment recipeDescriptionShort on recipe_description {\n  __typename\n  id\n  servings_num\n  energy\n  cooktime\n}")
    }
}
