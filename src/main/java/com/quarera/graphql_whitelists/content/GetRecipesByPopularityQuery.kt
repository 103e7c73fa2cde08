/*
 * Describes one Apollo GraphQL query that pages through available recipes ordered by view count. A
 * request is built from QUERY_DOCUMENT, OPERATION_ID and OPERATION_NAME plus the variables object
 * created from this instance; every parse overload ends in SimpleOperationResponseParser, which
 * reads the JSON through responseFieldMapper into Data, then Recipe2 and RecipeDescription with
 * their fragment holders. Data.marshaller writes that tree back out. Reading and writing both
 * address fields by index into the nested RESPONSE_FIELDS arrays, so those arrays, the document
 * text and the data classes must change together.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.model.RecipeDescriptionShort
import app.graphql.operations.GetRecipesByPopularityQueryMarshaller
import app.graphql.operations.RecipesByPopularityVariables
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.quarera.fragment.Recipe
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Query for available recipes, most viewed first, with the same filters as
 * GetRecipesByCreationQuery: tag lists, locale, vendor, device, cook time and energy. Only locale
 * is required, matching String! in the document. Every other filter defaults to Input.absent().
 * The properties are fields for RecipesByPopularityVariables, which reads them directly.
 */
data class GetRecipesByPopularityQuery(
    @JvmField val deviceId: Input<Int> = Input.absent(),
    @JvmField val vendors: Input<List<Int>> = Input.absent(),
    @JvmField val recipes: Input<List<Int>> = Input.absent(),
    @JvmField val diets: Input<List<Int>> = Input.absent(),
    @JvmField val cookingMethod: Input<List<Int>> = Input.absent(),
    @JvmField val cuisine: Input<List<Int>> = Input.absent(),
    @JvmField val cookingPlace: Input<List<Int>> = Input.absent(),
    @JvmField val cookingReason: Input<List<Int>> = Input.absent(),
    @JvmField val mealTime: Input<List<Int>> = Input.absent(),
    @JvmField val locale: String,
    @JvmField val offset: Input<Int> = Input.absent(),
    @JvmField val limit: Input<Int> = Input.absent(),
    @JvmField val minCookTime: Input<Int> = Input.absent(),
    @JvmField val maxCookTime: Input<Int> = Input.absent(),
    @JvmField val minEnergy: Input<Int> = Input.absent(),
    @JvmField val maxEnergy: Input<Int> = Input.absent()
) : Query<GetRecipesByPopularityQuery.Data, GetRecipesByPopularityQuery.Data, Operation.Variables> {
    // Variables of this query, not serialized with it and not part of equals.
    @Transient
    private val operationVariables: Operation.Variables = RecipesByPopularityVariables(this)

    /**
     * Returns the stored hash of the document; when composeRequestBody is asked to auto-persist,
     * Apollo sends this id as the persisted-query hash, so the server can recognise the operation
     * without receiving its full text.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * The minified text, built once in the companion and shared by all instances; it goes into the
     * request body only when withQueryDocument is true.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the same OperationName object on every call; its name is written into the request
     * body next to the variables.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Both flags pass straight to the composer: with autoPersistQueries true and withQueryDocument
     * false the body carries the id but not the document text.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Every parse overload ends here; the parser reads the JSON response, builds Data through
     * responseFieldMapper and puts any errors it finds into the returned Response.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so that the BufferedSource overload above does all the
     * parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters, for callers that registered no custom ones.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Byte-string input with default adapters; it reaches the parser through the Buffer overload.
     */
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * No persisted-query id and always the full document, so the server gets everything it needs
     * in one request.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * The same body as the overload above, with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * The query's data and its wrapped form are the same Data type, so the parsed value is
     * returned unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Reads the recipe list, each recipe's descriptions and both fragments. A null list, element,
     * __typename or fragment throws NullPointerException; no partial Data is built.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data(reader.readList(Data.RESPONSE_FIELDS[0]) { recipeItemReader ->
            recipeItemReader.readObject { recipeReader ->
                Recipe2(
                    recipeReader.readString(Recipe2.RESPONSE_FIELDS[0])!!,
                    recipeReader.readList(Recipe2.RESPONSE_FIELDS[1]) { descriptionItemReader ->
                        descriptionItemReader.readObject { descriptionReader ->
                            RecipeDescription(
                                descriptionReader.readString(RecipeDescription.RESPONSE_FIELDS[0])!!,
                                RecipeDescription.RecipeDescriptionFragments(
                                    descriptionReader.readFragment(RecipeDescription.RecipeDescriptionFragments.RESPONSE_FIELDS[0], RecipeDescriptionShortFragmentReader)!!
                                )
                            )
                        }
                    }!!.map { it!! },
                    Recipe2.RecipeFragments(
                        recipeReader.readFragment(Recipe2.RecipeFragments.RESPONSE_FIELDS[0], RecipeFragmentReader)!!
                    )
                )
            }
        }!!.map { it!! })
    }

    /**
     * Always the same object, built during construction; by then the primary-constructor
     * properties are already assigned, so RecipesByPopularityVariables sees the values passed in.
     * Two queries with equal arguments still compare equal, because each one's own variables
     * object sits outside the data-class properties.
     */
    override fun variables(): Operation.Variables = operationVariables

    /**
     * Shared by every instance: none of these values depends on the arguments, which reach the
     * server only through variables().
     */
    companion object {
        // Paired with QUERY_DOCUMENT: the SHA-256 of its minified text; change both together.
        const val OPERATION_ID = "794677695aee54c9759ddbc60272f7f009bcf2353f5f7f983178395d7ad28a64"
        // The document of getRecipesByCreation, ordered by view_count instead of creation time.
        // The recipe_descriptions filter appears twice, as there: in where it decides which
        // recipes qualify, in the nested selection which description is returned (limit: 1).
        // Change both copies together, along with Data.RESPONSE_FIELDS and
        // Recipe2.RESPONSE_FIELDS.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query getRecipesByPopularity(" +
                    "${'$'}deviceId: Int, " +
                    "${'$'}vendors: [Int!], " +
                    "${'$'}recipes: [Int!], " +
                    "${'$'}diets: [Int!], " +
                    "${'$'}cookingMethod: [Int!], " +
                    "${'$'}cuisine: [Int!], " +
                    "${'$'}cookingPlace: [Int!], " +
                    "${'$'}cookingReason: [Int!], " +
                    "${'$'}mealTime: [Int!], " +
                    "${'$'}locale: String!, " +
                    "${'$'}offset: Int, " +
                    "${'$'}limit: Int, " +
                    "${'$'}minCookTime: Int, " +
                    "${'$'}maxCookTime: Int, " +
                    "${'$'}minEnergy: Int, " +
                    "${'$'}maxEnergy: Int" +
                    ") {\n" +
                    "  recipe(" +
                    "order_by: {view_count: desc}, " +
                    "where: {" +
                    "state: {_eq: \"available\"}, " +
                    "_and: [" +
                    "{ recipe_tags : { tag_id: {_in: ${'$'}recipes}}}, " +
                    "{ recipe_tags : { tag_id: {_in: ${'$'}diets}}}, " +
                    "{ recipe_tags : { tag_id: {_in: ${'$'}cookingMethod}}}, " +
                    "{ recipe_tags : { tag_id: {_in: ${'$'}cuisine}}}, " +
                    "{ recipe_tags : { tag_id: {_in: ${'$'}mealTime}}}, " +
                    "{ recipe_tags : { tag_id: {_in: ${'$'}cookingPlace}}}, " +
                    "{ recipe_tags : { tag_id: {_in: ${'$'}cookingReason}}}" +
                    "], " +
                    "translatable_fields: {locale: {_eq: ${'$'}locale}}, " +
                    "recipe_descriptions: {" +
                    "state: {_eq: \"available\"}, " +
                    "translatable_fields: {locale: {_eq: ${'$'}locale}}, " +
                    "vendor_id: {_in: ${'$'}vendors}, " +
                    "devices: {device_id: {_eq: ${'$'}deviceId}}, " +
                    "cooktime: {_gte: ${'$'}minCookTime, _lte: ${'$'}maxCookTime}, " +
                    "energy: {_gte: ${'$'}minEnergy, _lte: ${'$'}maxEnergy}" +
                    "}" +
                    "}, " +
                    "offset: ${'$'}offset, " +
                    "limit: ${'$'}limit" +
                    ") {\n" +
                    "    __typename\n" +
                    "    ...recipe\n" +
                    "    recipe_descriptions(" +
                    "limit: 1, " +
                    "where: {" +
                    "state: {_eq: \"available\"}, " +
                    "translatable_fields: {locale: {_eq: ${'$'}locale}}, " +
                    "vendor_id: {_in: ${'$'}vendors}, " +
                    "devices: {device_id: {_eq: ${'$'}deviceId}}, " +
                    "cooktime: {_gte: ${'$'}minCookTime, _lte: ${'$'}maxCookTime}, " +
                    "energy: {_gte: ${'$'}minEnergy, _lte: ${'$'}maxEnergy}" +
                    "}" +
                    ") {\n" +
                    "      __typename\n" +
                    "      ...recipeDescriptionShort\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment recipe on recipe {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  image_id\n" +
                    "  view_count\n" +
                    "  slug\n" +
                    "  translatable_fields(where: {locale: {_eq: ${'$'}locale}}) {\n" +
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
        // Must equal the operation name written in QUERY_DOCUMENT.
        val OPERATION_NAME: OperationName = object : OperationName {
            // Apollo takes the operation name from this object rather than reading it out of the
            // document, so a renamed query needs both strings changed.
            override fun name() = "getRecipesByPopularity"
        }
    }

    /**
     * Root of the response: the page of recipes selected by offset and limit, most viewed first.
     */
    data class Data(val recipe: List<Recipe2>) : Operation.Data {
        /**
         * Writes one list element per recipe, in list order, each through
         * GetRecipesByPopularityQueryMarshaller; recipe is a non-null list here, so the null check
         * only matters for the writer's nullable list parameter.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            // Writes under the same field, with the same arguments, that responseFieldMapper reads.
            writer.writeList(RESPONSE_FIELDS[0], this@Data.recipe) { items, listItemWriter ->
                items?.forEach { listItemWriter.writeObject(GetRecipesByPopularityQueryMarshaller(it)) }
            }
        }

        /**
         * The single field of Data: responseFieldMapper reads the recipe list at index 0 and
         * marshaller writes it there, so both use the same name and arguments. Each map of kind
         * Variable is filled from variables() when Apollo needs the concrete argument values; for
         * example, with offset 20 and limit 10 the offset and limit entries resolve to 20 and 10.
         * The false flag marks the list non-null, matching the !! in the mapper.
         */
        companion object {
            /**
             * Mirrors the arguments of recipe in QUERY_DOCUMENT; variables appear as maps of kind
             * Variable and variableName.
             */
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList("recipe", "recipe", mapOf<String, Any>("order_by" to mapOf<String, Any>("view_count" to "desc"), "where" to mapOf<String, Any>("state" to mapOf<String, Any>("_eq" to "available"), "_and" to listOf<Any>(mapOf<String, Any>("recipe_tags" to mapOf<String, Any>("tag_id" to mapOf<String, Any>("_in" to mapOf(
                "kind" to "Variable",
                "variableName" to "recipes"
            )))), mapOf<String, Any>("recipe_tags" to mapOf<String, Any>("tag_id" to mapOf<String, Any>("_in" to mapOf(
                "kind" to "Variable",
                "variableName" to "diets"
            )))), mapOf<String, Any>("recipe_tags" to mapOf<String, Any>("tag_id" to mapOf<String, Any>("_in" to mapOf(
                "kind" to "Variable",
                "variableName" to "cookingMethod"
            )))), mapOf<String, Any>("recipe_tags" to mapOf<String, Any>("tag_id" to mapOf<String, Any>("_in" to mapOf(
                "kind" to "Variable",
                "variableName" to "cuisine"
            )))), mapOf<String, Any>("recipe_tags" to mapOf<String, Any>("tag_id" to mapOf<String, Any>("_in" to mapOf(
                "kind" to "Variable",
                "variableName" to "mealTime"
            )))), mapOf<String, Any>("recipe_tags" to mapOf<String, Any>("tag_id" to mapOf<String, Any>("_in" to mapOf(
                "kind" to "Variable",
                "variableName" to "cookingPlace"
            )))), mapOf<String, Any>("recipe_tags" to mapOf<String, Any>("tag_id" to mapOf<String, Any>("_in" to mapOf(
                "kind" to "Variable",
                "variableName" to "cookingReason"
            ))))), "translatable_fields" to mapOf<String, Any>("locale" to mapOf<String, Any>("_eq" to mapOf(
                "kind" to "Variable",
                "variableName" to "locale"
            ))), "recipe_descriptions" to mapOf<String, Any>("state" to mapOf<String, Any>("_eq" to "available"), "translatable_fields" to mapOf<String, Any>("locale" to mapOf<String, Any>("_eq" to mapOf(
                "kind" to "Variable",
                "variableName" to "locale"
            ))), "vendor_id" to mapOf<String, Any>("_in" to mapOf(
                "kind" to "Variable",
                "variableName" to "vendors"
            )), "devices" to mapOf<String, Any>("device_id" to mapOf<String, Any>("_eq" to mapOf(
                "kind" to "Variable",
                "variableName" to "deviceId"
            ))), "cooktime" to mapOf<String, Any>("_gte" to mapOf(
                "kind" to "Variable",
                "variableName" to "minCookTime"
            ), "_lte" to mapOf(
                "kind" to "Variable",
                "variableName" to "maxCookTime"
            )), "energy" to mapOf<String, Any>("_gte" to mapOf(
                "kind" to "Variable",
                "variableName" to "minEnergy"
            ), "_lte" to mapOf(
                "kind" to "Variable",
                "variableName" to "maxEnergy"
            )))), "offset" to mapOf(
                "kind" to "Variable",
                "variableName" to "offset"
            ), "limit" to mapOf(
                "kind" to "Variable",
                "variableName" to "limit"
            )), false, emptyList()))
        }
    }

    /**
     * One recipe row, written by GetRecipesByPopularityQueryMarshaller. Its base fields come
     * through the recipe fragment; recipeDescriptions holds at most one element (limit: 1).
     */
    data class Recipe2(
        @JvmField val typename: String,
        @JvmField val recipeDescriptions: List<RecipeDescription>,
        @JvmField val fragments: RecipeFragments
    ) {
        /**
         * Holds the recipe fragment, read from the same response object as the enclosing recipe.
         */
        data class RecipeFragments(@JvmField val recipe: Recipe) {
            companion object {
                /**
                 * readFragment receives this entry, keyed by __typename with null conditions, so
                 * no type condition limits which recipe objects the recipe fragment is read from.
                 */
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))
            }
        }

        /**
         * limit is the string "1" because the document writes it as a literal, not a variable;
         * every other argument repeats the Variable maps of the outer recipe_descriptions filter
         * in Data.RESPONSE_FIELDS, so changing one filter needs the same change in the other. The
         * false flag marks the description list non-null, as the mapper's !! expects.
         */
        companion object {
            /**
             * Indexed by position: 0 is __typename and 1 is recipe_descriptions, whose arguments
             * must match the nested selection in QUERY_DOCUMENT.
             */
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forList("recipe_descriptions", "recipe_descriptions", mapOf<String, Any>("limit" to "1", "where" to mapOf(
                    "state" to mapOf(
                        "_eq" to "available"
                    ),
                    "translatable_fields" to mapOf(
                        "locale" to mapOf(
                            "_eq" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "locale"
                            )
                        )
                    ),
                    "vendor_id" to mapOf(
                        "_in" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "vendors"
                        )
                    ),
                    "devices" to mapOf(
                        "device_id" to mapOf(
                            "_eq" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "deviceId"
                            )
                        )
                    ),
                    "cooktime" to mapOf(
                        "_gte" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "minCookTime"
                        ),
                        "_lte" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "maxCookTime"
                        )
                    ),
                    "energy" to mapOf(
                        "_gte" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "minEnergy"
                        ),
                        "_lte" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "maxEnergy"
                        )
                    )
                )), false, emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, emptyList())
            )
        }
    }

    /**
     * One description of a recipe, written by RecipesByPopularityMarshaller. Its fields come
     * through the recipeDescriptionShort fragment.
     */
    data class RecipeDescription(
        @JvmField val typename: String,
        @JvmField val fragments: RecipeDescriptionFragments
    ) {
        /**
         * Holds the recipeDescriptionShort fragment, read from the same object as the description.
         */
        data class RecipeDescriptionFragments(@JvmField val recipeDescriptionShort: RecipeDescriptionShort) {
            companion object {
                /**
                 * As for RecipeFragments: a __typename fragment field with no conditions, so
                 * recipeDescriptionShort is read from every description object.
                 */
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))
            }
        }

        /**
         * Index 0 is the __typename that responseFieldMapper reads for each description; the
         * fragment itself is read through RecipeDescriptionFragments.RESPONSE_FIELDS.
         */
        companion object {
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, emptyList())
            )
        }
    }
}
