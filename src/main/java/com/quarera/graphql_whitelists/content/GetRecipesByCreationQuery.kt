/*
 * Defines a GraphQL query for available recipes, newest first, filtered by tags, locale, vendor,
 * device, cook time and energy, together with the response model it parses into. A query instance
 * holds sixteen filter inputs and exposes them through operationVariables. It hands itself to
 * Apollo's request-body composer and response parser along with the fixed id, document and name
 * kept in its companion. A parsed response becomes a Data holding a list of Recipe2, each with its
 * typename, a RecipeDescription list and a wrapped Recipe fragment. The ResponseField arrays in
 * each companion are the lookup table the reader and writer objects index into, so those indexes
 * must stay in step with the arrays.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.model.RecipeDescriptionShort
import app.graphql.operations.RecipesByCreationVariables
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.quarera.fragment.Recipe
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Every filter except locale is an Input defaulting to absent, so GetRecipesByCreationQuery(locale
 * = "en") is a complete query. locale is the plain String because the document declares only
 * $locale as non-null (String!). The list filters map to the document's [Int!] variables.
 */
class GetRecipesByCreationQuery(
    val deviceId: Input<Int> = Input.absent(),
    val vendors: Input<List<Int>> = Input.absent(),
    val recipes: Input<List<Int>> = Input.absent(),
    val diets: Input<List<Int>> = Input.absent(),
    val cookingMethod: Input<List<Int>> = Input.absent(),
    val cuisine: Input<List<Int>> = Input.absent(),
    val cookingPlace: Input<List<Int>> = Input.absent(),
    val cookingReason: Input<List<Int>> = Input.absent(),
    val mealTime: Input<List<Int>> = Input.absent(),
    val locale: String,
    val offset: Input<Int> = Input.absent(),
    val limit: Input<Int> = Input.absent(),
    val minCookTime: Input<Int> = Input.absent(),
    val maxCookTime: Input<Int> = Input.absent(),
    val minEnergy: Input<Int> = Input.absent(),
    val maxEnergy: Input<Int> = Input.absent()
) : Query<GetRecipesByCreationQuery.Data, GetRecipesByCreationQuery.Data, Operation.Variables> {
    /**
     * Returns the constant hash paired with QUERY_DOCUMENT, so a request can name the operation by
     * id instead of sending the text.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Both flags pass straight to the composer, which uses them to decide whether the
     * persisted-query id and the document text go into the body.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * The main parse path: every other overload ends here, and the parser builds Data through
     * responseFieldMapper().
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so that byte input reuses the BufferedSource
     * overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters, which is enough because the query declares only Int and
     * String variables.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so the full document text
     * is always sent.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same fixed flags as above, with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * The query's data and wrapped types are both Data, so nothing needs converting.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * A new mapper is created on each call; it turns the response into Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return GetRecipesByCreationDataFieldMapper()
    }

    /**
     * Returns the object built once at construction from this instance. Constructor properties are
     * assigned before that initializer runs, so it sees every filter value.
     */
    override fun variables(): Operation.Variables = operationVariables

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetRecipesByCreationQuery) return false

        // Value equality over all sixteen inputs in declaration order. operationVariables is left
        // out because it is derived from these same values, so two queries built with the same
        // arguments compare equal.
        return deviceId == other.deviceId
                && vendors == other.vendors
                && recipes == other.recipes
                && diets == other.diets
                && cookingMethod == other.cookingMethod
                && cuisine == other.cuisine
                && cookingPlace == other.cookingPlace
                && cookingReason == other.cookingReason
                && mealTime == other.mealTime
                && locale == other.locale
                && offset == other.offset
                && limit == other.limit
                && minCookTime == other.minCookTime
                && maxCookTime == other.maxCookTime
                && minEnergy == other.minEnergy
                && maxEnergy == other.maxEnergy
    }

    override fun hashCode(): Int {
        // Folds the same sixteen values in the same order as equals, multiplying by 31 at each
        // step, so equal queries hash alike; Int overflow simply wraps.
        var result = deviceId.hashCode()
        result = 31 * result + vendors.hashCode()
        result = 31 * result + recipes.hashCode()
        result = 31 * result + diets.hashCode()
        result = 31 * result + cookingMethod.hashCode()
        result = 31 * result + cuisine.hashCode()
        result = 31 * result + cookingPlace.hashCode()
        result = 31 * result + cookingReason.hashCode()
        result = 31 * result + mealTime.hashCode()
        result = 31 * result + locale.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + limit.hashCode()
        result = 31 * result + minCookTime.hashCode()
        result = 31 * result + maxCookTime.hashCode()
        result = 31 * result + minEnergy.hashCode()
        result = 31 * result + maxEnergy.hashCode()
        return result
    }

    /**
     * Prints every input by name, so absent and present Inputs show through their own toString.
     */
    override fun toString(): String = "GetRecipesByCreationQuery(" +
            "deviceId=$deviceId, " +
            "vendors=$vendors, " +
            "recipes=$recipes, " +
            "diets=$diets, " +
            "cookingMethod=$cookingMethod, " +
            "cuisine=$cuisine, " +
            "cookingPlace=$cookingPlace, " +
            "cookingReason=$cookingReason, " +
            "mealTime=$mealTime, " +
            "locale=$locale, " +
            "offset=$offset, " +
            "limit=$limit, " +
            "minCookTime=$minCookTime, " +
            "maxCookTime=$maxCookTime, " +
            "minEnergy=$minEnergy, " +
            "maxEnergy=$maxEnergy)"

    // Variables of this query, not serialized with it.
    @Transient
    val operationVariables: Operation.Variables = RecipesByCreationVariables(this)

    companion object {
        // Paired with QUERY_DOCUMENT and returned by operationId(), so editing the document text
        // without changing this leaves the two out of step.
        const val OPERATION_ID = "de417b30edb6029caec0273eb4ca7fdfb9341351aa8891f2ba34c4f581304d02"
        // ${'$'} emits a literal dollar sign because a bare $ starts a Kotlin template; the
        // \$locale in the recipe fragment yields the same character. Recipes must be in state
        // "available" and are sorted by created_at, then id, both descending, so equal timestamps
        // still page in a fixed order under offset and limit. Every _and entry must hold, so a
        // recipe needs a tag from each of the seven tag lists. The nested recipe_descriptions
        // selection repeats the outer description filter with limit 1, so each recipe returns at
        // most one description. The text is minified once, when the companion initializes.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query getRecipesByCreation(" +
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
                    "order_by: [{created_at: desc, id: desc}], " +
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
        // Matches the operation name written in QUERY_DOCUMENT.
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "getRecipesByCreation"
        }
    }

    /**
     * Root of the response. recipe keeps the server's order, newest first.
     */
    class Data(val recipe: List<Recipe2>) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // Writes the list under the single entry of FIELDS, and RecipeListWriter emits
                // each Recipe2 as an object.
                writer.writeList(Data.FIELDS[0], this@Data.recipe, RecipeListWriter)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (recipe != other.recipe) return false
            return true
        }

        override fun hashCode(): Int {
            var result = recipe.hashCode()
            return result
        }

        override fun toString(): String = "Data(recipe=$recipe)"

        companion object {
            /**
             * Mirrors the recipe field's arguments from QUERY_DOCUMENT as nested maps. Each
             * variable appears as a kind/variableName map, for example variableName "recipes" for
             * $recipes, instead of a value, so it is resolved against the query's variables at run
             * time. The false marks the field as non-optional. This argument tree has to change
             * whenever the document's where, order_by, offset or limit change.
             */
            val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(ResponseField.forList("recipe", "recipe", mapOf<String, Any>("order_by" to listOf(mapOf<String, Any>("created_at" to "desc", "id" to "desc")), "where" to mapOf<String, Any>("state" to mapOf<String, Any>("_eq" to "available"), "_and" to listOf<Any>(mapOf<String, Any>("recipe_tags" to mapOf<String, Any>("tag_id" to mapOf<String, Any>("_in" to mapOf(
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
     * One recipe row. recipe_descriptions holds zero or one item because the document limits it to
     * 1, and fragments carries the fields selected by the recipe fragment.
     */
    class Recipe2(
        val __typename: String,
        val recipe_descriptions: List<RecipeDescription>,
        val fragments: RecipeFragments
    ) {
        /**
         * Compares the typename, then the description lists element by element, then the
         * fragments.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Recipe2) return false

            if (__typename != other.__typename) return false
            if (recipe_descriptions != other.recipe_descriptions) return false
            if (fragments != other.fragments) return false
            return true
        }

        /**
         * Same 31-multiplier fold over the three fields that equals compares.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + recipe_descriptions.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String = "Recipe(__typename=$__typename, recipe_descriptions=$recipe_descriptions, fragments=$fragments)"

        /**
         * Wraps the Recipe built from the recipe fragment so it travels with the row.
         */
        class RecipeFragments(val recipe: Recipe) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is RecipeFragments) return false

                if (recipe != other.recipe) return false
                return true
            }

            override fun hashCode(): Int = recipe.hashCode()

            override fun toString(): String = "Fragments(recipe=$recipe)"

            companion object {
                /**
                 * The fragment is read through this __typename entry, which RecipeItemReader
                 * passes to readFragment with RecipeFragmentReader.
                 */
                val FIELDS: Array<ResponseField> = arrayOf<ResponseField>(ResponseField.forFragment("__typename", "__typename", null))
            }
        }

        companion object {
            /**
             * RecipeItemReader reads index 0 as the typename and index 1 as the description list.
             * Index 1 repeats the nested selection's filter arguments and limit from
             * QUERY_DOCUMENT, using the same Variable map form as Data.FIELDS.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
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
     * One description attached to a recipe, holding its typename and the recipeDescriptionShort
     * fragment.
     */
    class RecipeDescription(
        val __typename: String,
        val fragments: RecipeDescriptionFragments
    ) {
        /**
         * Equal when both the typename and the wrapped fragment are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RecipeDescription) return false

            if (__typename != other.__typename) return false
            if (fragments != other.fragments) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String = "Recipe_description(__typename=$__typename, fragments=$fragments)"

        /**
         * Holds the RecipeDescriptionShort parsed from the fragment.
         */
        class RecipeDescriptionFragments(val recipeDescriptionShort: RecipeDescriptionShort) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is RecipeDescriptionFragments) return false

                if (recipeDescriptionShort != other.recipeDescriptionShort) return false
                return true
            }

            override fun hashCode(): Int = recipeDescriptionShort.hashCode()

            override fun toString(): String = "Fragments(recipeDescriptionShort=$recipeDescriptionShort)"

            companion object {
                /**
                 * RecipeDescriptionItemReader reads the fragment through this entry.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))
            }
        }

        companion object {
            /**
             * RecipeDescriptionItemReader reads only index 0, as the description's typename.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, emptyList())
            )
        }
    }
}
