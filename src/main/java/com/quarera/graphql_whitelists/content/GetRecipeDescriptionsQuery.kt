/*
 * Sends a GraphQL query through the Apollo runtime for recipe descriptions, selected by a list of
 * ids and a locale, and turns the JSON reply into nested Kotlin value objects. The query class
 * holds the two variables and exposes them through variables() when the request body is composed.
 * It also supplies DataMapper to the response parser. DataMapper builds Data, and Data builds each
 * RecipeDescriptionNode, which builds its Recipe2, its RecipeIngredientNode list and its fragment
 * wrappers. Each marshaller walks the same tree the other way to write it back in response shape.
 * The FIELDS arrays and queryDocument describe the same selections, so a change to one needs the
 * matching change to the other.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.model.RecipeDescription
import app.graphql.model.RecipeDescriptionMarshaller
import app.graphql.model.RecipeIngredientMarshaller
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.quarera.fragment.Recipe
import com.quarera.fragment.RecipeDescriptionTranslatableFieldReader
import com.quarera.fragment.RecipeIngredient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Loads the available recipe descriptions with the given ids, together with their recipe
 * and their available ingredients, translated to the given locale.
 */
class GetRecipeDescriptionsQuery(
    val recipeDescriptionIds: Input<List<Int>>,
    val locale: String
) : Query<GetRecipeDescriptionsQuery.Data, GetRecipeDescriptionsQuery.Data, Operation.Variables> {
    /**
     * Returns a fixed identifier string that does not depend on the variables, so every instance
     * of this query reports the same id.
     */
    override fun operationId(): String {
        return "aa2ef165820aaeacb7ef3c40b6b0b6df9d02ec78b6ac12c3deac2fceb38519bf"
    }

    /**
     * Returns the companion's document, which is minified once when the class loads and is shared
     * by all instances.
     */
    override fun queryDocument(): String {
        return queryDocument
    }

    /**
     * The query's data type and the returned data type are both Data, so the parsed value passes
     * through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Each call creates a new DataMapper. The mapper holds no state, so any instance gives the
     * same result.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    /**
     * Returns the one variables object created with the query. It reads the constructor vals on
     * every call, so its output always matches them.
     */
    override fun variables(): Operation.Variables {
        return variablesBuilder
    }

    override fun name(): OperationName {
        return operation
    }

    @Transient
    private val variablesBuilder = object : Operation.Variables() {
        // Builds the variable map from the constructor values. It is the map counterpart of
        // marshaller() below and has to list the same keys.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // Only a defined Input adds a key. For example, ids defined as [3, 7] with locale "en"
            // give {recipeDescriptionIds=[3, 7], locale=en}, while an absent Input gives only
            // {locale=en}.
            if (recipeDescriptionIds.defined) result["recipeDescriptionIds"] = recipeDescriptionIds.value

            result["locale"] = locale
            return result
        }

        // Writes the same values as valueMap into the request's variables JSON, with ids first and
        // locale second.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                if (recipeDescriptionIds.defined) {
                    // Copying the value into a local val lets Kotlin smart-cast it to non-null
                    // inside the list writer below.
                    val __f: List<Int>? = recipeDescriptionIds.value
                    // A defined Input that holds null writes an explicit null for the list, and an
                    // absent Input writes nothing at all, so the server receives these two cases
                    // differently.
                    writer.writeList(
                        "recipeDescriptionIds",
                        if (__f != null) InputFieldWriter.ListWriter { it ->
                            for (element in __f) {
                                it.writeInt(element)
                            }
                        } else null
                    )
                }

                // locale is non-null in Kotlin and is declared String! in the document, so it is
                // written on every call.
                writer.writeString("locale", locale)
            }
        }
    }

    /**
     * Equality depends only on the two variables, so two queries with equal ids Input and equal
     * locale compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetRecipeDescriptionsQuery) return false
        return recipeDescriptionIds == other.recipeDescriptionIds && locale == other.locale
    }

    /**
     * Combines the same two values that equals compares, using the usual multiplier of 31. For
     * example, hashes 5 and 2 give 31 * 5 + 2 = 157.
     */
    override fun hashCode(): Int {
        var result = recipeDescriptionIds.hashCode()
        result = 31 * result + locale.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetRecipeDescriptionsQuery(recipeDescriptionIds=$recipeDescriptionIds, locale=$locale)"
    }

    /**
     * Passes this operation and its flags to Apollo's composer, which reads the variables through
     * variables(). The flags decide whether the document text is sent and whether automatic
     * persisted queries are used.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * Main parse path. Apollo reads the response envelope and uses responseFieldMapper() to build
     * Data from the data object.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer so this overload reuses the streaming parser above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The overloads without adapters pass ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both short overloads fix autoPersistQueries to false and withQueryDocument to true, so the
     * request always carries the full document text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Root of the parsed result, with one entry for each recipe description the server returns, in
     * the server's order. An empty reply gives an empty list, not null.
     */
    data class Data(
        val recipe_description: List<RecipeDescriptionNode>
    ) : Operation.Data {
        // Writes the list back under the same field definition it was read with, and hands each
        // element to RecipeDescriptionNode.marshaller().
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeList(
                        FIELDS[0],
                        recipe_description
                    ) { value, listItemWriter ->
                        value?.forEach { it -> listItemWriter.writeObject(it.marshaller()) }
                    }
                }
            }
        }

        companion object {
            /**
             * Mirrors the arguments of the root field in the document. Entries with kind Variable
             * refer to a variable by name, to be resolved from variables(), and the state filter
             * is the literal "available". The false flag marks the field as non-optional.
             */
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forList(
                    "recipe_description",
                    "recipe_description",
                    mapOf<String, Any>(
                        "where" to mapOf<String, Any>(
                            "id" to mapOf<String, Any>(
                                "_in" to mapOf<String, Any>(
                                    "kind" to "Variable",
                                    "variableName" to "recipeDescriptionIds"
                                )
                            ),
                            "translatable_fields" to mapOf<String, Any>(
                                "locale" to mapOf<String, Any>(
                                    "_eq" to mapOf<String, Any>(
                                        "kind" to "Variable",
                                        "variableName" to "locale"
                                    )
                                )
                            ),
                            "state" to mapOf<String, Any>(
                                "_eq" to "available"
                            )
                        )
                    ),
                    false,
                    emptyList()
                )
            )
        }
    }

    class DataMapper : ResponseFieldMapper<Data> {
        /**
         * Reads the root list and builds each element with RecipeDescriptionNode's invoke. The two
         * !! calls throw NullPointerException if the list or any element is null, which keeps the
         * non-null types of Data true.
         */
        override fun map(responseReader: ResponseReader): Data {
            return Data(
                recipe_description = responseReader.readList<RecipeDescriptionNode>(Data.FIELDS[0]) {
                    it.readObject<RecipeDescriptionNode> { reader ->
                        RecipeDescriptionNode(reader)
                    }
                }!!.map { it!! }
            )
        }
    }

    /**
     * One description together with its recipe and its ingredient rows. The description's own
     * scalar values are not stored here; they sit in the fragment wrapper.
     */
    data class RecipeDescriptionNode(
        val __typename: String,
        val recipe: Recipe2,
        val recipe_ingredients: List<RecipeIngredientNode>,
        val fragments: RecipeDescriptionFragments
    ) {
        /**
         * Writes __typename, the recipe and the ingredients, then writes the fragment's fields
         * into the same writer. The output is therefore one flat object, like the response it was
         * read from.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeObject(FIELDS[1], recipe.marshaller())
                writer.writeList(FIELDS[2], recipe_ingredients) { value, listItemWriter ->
                    value?.forEach { it -> listItemWriter.writeObject(it.marshaller()) }
                }
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Holds the recipeDescription fragment, which is read from the same JSON object as the
         * node and not from a nested one.
         */
        data class RecipeDescriptionFragments(
            val recipeDescription: RecipeDescription
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(RecipeDescriptionMarshaller(recipeDescription))
                }
            }

            override fun toString(): String {
                return "Fragments(recipeDescription=$recipeDescription)"
            }

            companion object {
                /**
                 * A fragment entry keyed on __typename. It tells the reader to read the fragment's
                 * fields from the current object.
                 */
                val FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )

                /**
                 * Builds RecipeDescription positionally from fields 0 to 9: one string, five ints,
                 * three doubles and the translatable-fields list. Any missing value or list
                 * element throws through !!. The argument order must follow the order of
                 * RecipeDescription.fields, or values land in the wrong properties.
                 */
                operator fun invoke(reader: ResponseReader): RecipeDescriptionFragments {
                    val recipeDescription = reader.readFragment<RecipeDescription>(FIELDS[0]) { fragmentReader ->
                        RecipeDescription(
                            fragmentReader.readString(RecipeDescription.fields[0])!!,
                            fragmentReader.readInt(RecipeDescription.fields[1])!!,
                            fragmentReader.readInt(RecipeDescription.fields[2])!!,
                            fragmentReader.readInt(RecipeDescription.fields[3])!!,
                            fragmentReader.readInt(RecipeDescription.fields[4])!!,
                            fragmentReader.readInt(RecipeDescription.fields[5])!!,
                            fragmentReader.readDouble(RecipeDescription.fields[6])!!,
                            fragmentReader.readDouble(RecipeDescription.fields[7])!!,
                            fragmentReader.readDouble(RecipeDescription.fields[8])!!,
                            fragmentReader.readList(RecipeDescription.fields[9]) { listItemReader ->
                                listItemReader.readObject(RecipeDescriptionTranslatableFieldReader)
                            }!!.map { it!! }
                        )
                    }!!
                    return RecipeDescriptionFragments(recipeDescription)
                }
            }
        }

        /**
         * Compares all four properties, the same set that hashCode combines. toString labels the
         * type Recipe_description, not RecipeDescriptionNode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RecipeDescriptionNode) return false
            return __typename == other.__typename &&
                    recipe == other.recipe &&
                    recipe_ingredients == other.recipe_ingredients &&
                    fragments == other.fragments
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + recipe.hashCode()
            result = 31 * result + recipe_ingredients.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "Recipe_description(__typename=$__typename, recipe=$recipe, " +
                    "recipe_ingredients=$recipe_ingredients, fragments=$fragments)"
        }

        companion object {
            /**
             * invoke and marshaller use FIELDS[0] to FIELDS[2]. The ingredients entry carries the
             * document's literal filter, which keeps only rows whose ingredient has the state
             * "available".
             */
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    mapOf(),
                    false,
                    emptyList()
                ),
                ResponseField.forObject(
                    "recipe",
                    "recipe",
                    mapOf(),
                    false,
                    emptyList()
                ),
                ResponseField.forList(
                    "recipe_ingredients",
                    "recipe_ingredients",
                    mapOf(
                        "where" to mapOf(
                            "ingredient" to mapOf(
                                "state" to mapOf(
                                    "_eq" to "available"
                                )
                            )
                        )
                    ),
                    false,
                    emptyList()
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    mapOf(),
                    false,
                    emptyList()
                )
            )

            /**
             * Reads __typename, the recipe object and the ingredient list, building each nested
             * value from its own reader. It then passes this same reader to
             * RecipeDescriptionFragments, so the fragment's fields come from this object. A null
             * for any of them throws NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): RecipeDescriptionNode {
                val __typename = reader.readString(FIELDS[0])!!
                val recipe = reader.readObject<Recipe2>(FIELDS[1]) { recipeReader ->
                    Recipe2(recipeReader)
                }!!
                val recipe_ingredients = reader.readList<RecipeIngredientNode>(FIELDS[2]) { listItemReader ->
                    listItemReader.readObject<RecipeIngredientNode> { ingredientReader ->
                        RecipeIngredientNode(ingredientReader)
                    }
                }!!.map { it!! }
                val fragments = RecipeDescriptionFragments(reader)
                return RecipeDescriptionNode(__typename, recipe, recipe_ingredients, fragments)
            }
        }
    }

    /**
     * The nested type is not named Recipe because, inside this class, that name would shadow the
     * imported fragment type that RecipeFragments uses.
     */
    data class Recipe2(
        val __typename: String,
        val fragments: RecipeFragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // The fragment's fields are written into the same object after __typename, which
                // mirrors how RecipeFragments reads them.
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Wraps the recipe fragment read from the same object as its Recipe2.
         */
        data class RecipeFragments(
            val recipe: Recipe
        ) {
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
                 * The fragment entry is keyed on __typename, like the other fragment wrappers in
                 * this query.
                 */
                val FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )

                /**
                 * Builds the fragment object with Recipe.invoke on the fragment reader. A null
                 * result throws through !!.
                 */
                operator fun invoke(reader: ResponseReader): RecipeFragments {
                    val recipe = reader.readFragment<Recipe>(FIELDS[0]) { fragmentReader ->
                        Recipe.invoke(fragmentReader)
                    }!!
                    return RecipeFragments(recipe)
                }
            }
        }

        /**
         * Compares __typename and the fragment wrapper, the same pair that hashCode combines.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Recipe2) return false
            return __typename == other.__typename &&
                    fragments == other.fragments
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "Recipe(__typename=$__typename, fragments=$fragments)"
        }

        companion object {
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    mapOf(),
                    false,
                    emptyList()
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    mapOf(),
                    false,
                    emptyList()
                )
            )

            /**
             * Only FIELDS[0] is read here. The recipe fragment then comes from the same reader, so
             * its fields are taken from this recipe object.
             */
            operator fun invoke(reader: ResponseReader): Recipe2 {
                val __typename = reader.readString(FIELDS[0])!!
                val fragments = RecipeFragments(reader)
                return Recipe2(__typename, fragments)
            }
        }
    }

    /**
     * One ingredient row. Its data lives only in the recipeIngredient fragment, beside the
     * __typename string.
     */
    data class RecipeIngredientNode(
        val __typename: String,
        val fragments: RecipeIngredientFragments
    ) {
        /**
         * Writes __typename first and then the fragment's fields into the same object. Like the
         * other marshallers, it produces a flat object.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Wraps the recipeIngredient fragment read from the same object as its row.
         */
        data class RecipeIngredientFragments(
            val recipeIngredient: RecipeIngredient
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(RecipeIngredientMarshaller(recipeIngredient))
                }
            }

            override fun toString(): String {
                return "Fragments(recipeIngredient=$recipeIngredient)"
            }

            companion object {
                val FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )

                /**
                 * Builds the fragment with RecipeIngredient.fromReader on the fragment reader. A
                 * null result throws through !!.
                 */
                operator fun invoke(reader: ResponseReader): RecipeIngredientFragments {
                    val recipeIngredient = reader.readFragment<RecipeIngredient>(FIELDS[0]) { fragmentReader ->
                        RecipeIngredient.fromReader(fragmentReader)
                    }!!
                    return RecipeIngredientFragments(recipeIngredient)
                }
            }
        }

        /**
         * Compares __typename and the fragment wrapper, the same pair that hashCode combines.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RecipeIngredientNode) return false
            return __typename == other.__typename &&
                    fragments == other.fragments
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "Recipe_ingredient(__typename=$__typename, fragments=$fragments)"
        }

        companion object {
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    mapOf(),
                    false,
                    emptyList()
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    mapOf(),
                    false,
                    emptyList()
                )
            )

            /**
             * Reads __typename with FIELDS[0], then passes the same reader to
             * RecipeIngredientFragments so the ingredient's fragment fields come from this row.
             */
            operator fun invoke(reader: ResponseReader): RecipeIngredientNode {
                val __typename = reader.readString(FIELDS[0])!!
                val fragments = RecipeIngredientFragments(reader)
                return RecipeIngredientNode(__typename, fragments)
            }
        }
    }

    companion object {
        /**
         * The operation name returned by name(). It matches the name declared in the query
         * document.
         */
        val operation: OperationName = object : OperationName {
            override fun name(): String {
                return "getRecipeDescriptions"
            }
        }
        /**
         * Built once per class load. trimMargin strips each line up to its leading bar, and the
         * minifier then compacts the text. Each ${'$'} escape emits a literal dollar sign for a
         * GraphQL variable. Every translatable_fields selection filters on the same locale
         * variable, so one locale controls all translated names and descriptions in the reply.
         */
        val queryDocument: String = QueryDocumentMinifier.minify(
            """query getRecipeDescriptions(${'$'}recipeDescriptionIds: [Int!], ${'$'}locale: String!) {
  |  recipe_description(where: {id: {_in: ${'$'}recipeDescriptionIds}, translatable_fields: {locale: {_eq: ${'$'}locale}}, state: {_eq: "available"}}) {
  |    __typename
  |    ...recipeDescription
  |    recipe {
  |      __typename
  |      ...recipe
  |    }
  |    recipe_ingredients(where: {ingredient: {state: {_eq: "available"}}}) {
  |      __typename
  |      ...recipeIngredient
  |    }
  |  }
  |}
  |fragment recipeDescription on recipe_description {
  |  __typename
  |  id
  |  energy
  |  energy_per_serving
  |  cooktime
  |  servings_num
  |  carbohydrates
  |  proteins
  |  fats
  |  translatable_fields(where: {locale: {_eq: ${'$'}locale}}) {
  |    __typename
  |    description
  |  }
  |}
  |fragment recipe on recipe {
  |  __typename
  |  id
  |  image_id
  |  view_count
  |  slug
  |  translatable_fields(where: {locale: {_eq: ${'$'}locale}}) {
  |    __typename
  |    name
  |  }
  |}
  |fragment recipeIngredient on recipe_ingredient {
  |  __typename
  |  id
  |  state
  |  quantity
  |  quantity_unit {
  |    __typename
  |    id
  |    type
  |    multiplier
  |    translatable_fields(where: {locale: {_eq: ${'$'}locale}}) {
  |      __typename
  |      name
  |    }
  |  }
  |  ingredient {
  |    __typename
  |    id
  |    carbohydrates
  |    energy
  |    fats
  |    proteins
  |    translatable_fields(where: {locale: {_eq: ${'$'}locale}}) {
  |      __typename
  |      name
  |    }
  |  }
  |}""".trimMargin()
        )
    }
}
