/*
 * Defines the getRecipes query. It asks for available recipes and filters them by tag lists,
 * vendors, device, cook-time range, energy range and locale, with offset and limit for paging. The
 * constructor properties hold the inputs, and GetRecipesVariables wraps them as the operation's
 * variables. Each composeRequestBody overload hands the query to OperationRequestBodyComposer.
 * Each parse overload ends in SimpleOperationResponseParser, which builds Data through
 * GetRecipesDataMapper. Data holds Recipe2 items, and each Recipe2 holds RecipeDescription items;
 * each of these types has a marshaller and a FIELDS array that mirror the field selections and
 * arguments of QUERY_DOCUMENT.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.model.RecipeDescriptionShort
import app.graphql.operations.GetRecipesVariables
import app.graphql.operations.GetRecipesMarshaller
import app.graphql.operations.RecipesMarshaller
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
 * Every filter and paging input defaults to Input.absent(), so a caller sets only the ones it
 * needs, for example GetRecipesQuery(locale = "en", limit = Input.fromNullable(20)).
 * GetRecipesVariables decides how absent inputs are written. locale has no default because the
 * document declares it as String!.
 */
data class GetRecipesQuery(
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
) : Query<GetRecipesQuery.Data, GetRecipesQuery.Data, Operation.Variables> {

	companion object {
		/**
		 * Returned by operationId(). OperationRequestBodyComposer receives this query together
		 * with the autoPersistQueries flag, so this id goes with the request whatever that flag
		 * selects.
		 */
		const val OPERATION_ID = "e678f849bab575720fd227fcdfa30986ee32d06f8910ec47b092f935660ccd99"
		/**
		 * Minified once, when the companion is first loaded. The same filter on description state,
		 * locale, vendor, device, cook time and energy appears twice. The outer copy keeps only
		 * recipes that have at least one matching description. The inner copy, with limit 1,
		 * returns that description. Changing one copy without the other lets recipes through whose
		 * nested description list is empty.
		 */
		val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
					  "query getRecipes(\$deviceId: Int, \$vendors: [Int!], \$recipes: [Int!], \$diets: [Int!], \$cookingMethod: [Int!], \$cuisine: [Int!], \$cookingPlace: [Int!], \$cookingReason: [Int!], \$mealTime: [Int!], \$locale: String!, \$offset: Int, \$limit: Int, \$minCookTime: Int, \$maxCookTime: Int, \$minEnergy: Int, \$maxEnergy: Int)"
					+ " {\n  recipe(order_by: [{translations: asc}], where: {state: {_eq: \"available\"}, _and: [{ recipe_tags "
					+ ": { tag_id: {_in: \$recipes}}}, { recipe_tags : { tag_id: {_in: \$diets}}}, { recipe_tags : { tag_id: "
					+ "{_in: \$cookingMethod}}}, { recipe_tags : { tag_id: {_in: \$cuisine}}}, { recipe_tags : { tag_id: {_"
					+ "in: \$mealTime}}}, { recipe_tags : { tag_id: {_in: \$cookingPlace}}}, { recipe_tags : { tag_id: {_i"
					+ "n: \$cookingReason}}}], translatable_fields: {locale:"
					+ " {_eq: \$locale}}, recipe_descriptions: {state: {_eq: \"available\"}, translatable_fields: {locale: "
					+ "{_eq: \$locale}}, vendor_id: {_in: \$vendors}, devices: {device_id: {_eq: \$deviceId}}, cooktime: {_"
					+ "gte: \$minCookTime, _lte: \$maxCookTime}, energy: {_gte: \$minEnergy, _lte: \$maxEnergy}}}, offset: "
					+ "\$offset, limit: \$limit) {\n    __typename\n    ...recipe\n    recipe_descriptions(limit: 1, w"
					+ "here: {state: {_eq: \"available\"}, translatable_fields: {locale: {_eq: \$locale}}, vendor_id: {_in:"
					+ " \$vendors}, devices: {device_id: {_eq: \$deviceId}}, cooktime: {_gte: \$minCookTime, _lte: \$maxCo"
					+ "okTime}, energy: {_gte: \$minEnergy, _lte: \$maxEnergy}}) {\n      __typename\n      ...recipeDes"
					+ "criptionShort\n    }\n  }\n}\nfragment recipe on recipe {\n  __typename\n  id\n  image_id\n  view_cou"
					+ "nt\n  slug\n  translatable_fields(where: {locale: {_eq: \$locale}}) {\n    __typename\n    name\n  "
					+ "}\n}\nfragment recipeDescriptionShort on recipe_description {\n  __typename\n  id\n  servings_num"
					+ "\n  energy\n  cooktime\n}")

		/**
		 * Must equal the name after "query" in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "getRecipes"
		}
	}

	@Transient
	private val variables: Operation.Variables = GetRecipesVariables(this)

	override fun name(): OperationName {
		return OPERATION_NAME
	}

	override fun operationId(): String {
		return OPERATION_ID
	}

	override fun queryDocument(): String {
		return QUERY_DOCUMENT
	}

	/**
	 * Data is both the response type and the wrapped type in the Query type parameters, so no
	 * conversion is needed.
	 */
	override fun wrapData(data: Data?): Data? {
		return data
	}

	override fun variables(): Operation.Variables {
		return variables
	}

	/**
	 * Returns a new mapper on each call; the parser uses it to turn the response JSON into Data.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> {
		return GetRecipesDataMapper()
	}


	/**
	 * Passes the caller's flags straight through. This lets the caller decide whether the request
	 * body carries the operation id, the full document, or both.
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
	 * Every other parse overload ends here. Errors and data in the payload are split out by
	 * SimpleOperationResponseParser, not by this class.
	 */
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * Copies the bytes into a fresh okio Buffer so they can be read through the BufferedSource
	 * overload.
	 */
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		parse(Buffer().write(byteString), scalarTypeAdapters)

	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * Fixes autoPersistQueries to false and withQueryDocument to true, so the body always includes
	 * the full query text.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	/**
	 * Response data of the getRecipes query.
	 */
	data class Data(
		val recipe: List<Recipe2>
	) : Operation.Data {

		// Writes the recipe list under the single entry in FIELDS. Each item is written through
		// Recipe2.marshaller().
		override fun marshaller(): ResponseFieldMarshaller {
			return object : ResponseFieldMarshaller {
				override fun marshal(writer: ResponseWriter) {
					// A null list produces no items. Each non-null item is written as an object by
					// its own marshaller.
					writer.writeList(FIELDS[0], recipe) { value: List<Recipe2>?, listItemWriter: ResponseWriter.ListItemWriter ->
          value?.forEach { value1 ->
            listItemWriter.writeObject(value1.marshaller())
          }
        }
				}
			}
		}

		companion object {
	    /**
	     * The argument tree repeats the document's order_by, where, offset and limit. Each
	     * variable reference is stored as a map whose kind is Variable and whose variableName
	     * names the input, so it can be resolved against the variables of the request. The false
	     * argument marks the field as not optional.
	     */
	    val FIELDS: Array<ResponseField> = arrayOf(
	      ResponseField.forList(
	        "recipe",
	        "recipe",
	        mapOf<String, Any>(
	          "order_by" to listOf(
	            mapOf<String, Any>(
	              "translations" to "asc"
	            )
	          ),
	          "where" to mapOf<String, Any>(
	            "state" to mapOf<String, Any>(
	              "_eq" to "available"
	            ),
	            "_and" to listOf(
	              mapOf<String, Any>(
	                "recipe_tags" to mapOf<String, Any>(
	                  "tag_id" to mapOf<String, Any>(
	                    "_in" to mapOf<String, Any>(
	                      "kind" to "Variable",
	                      "variableName" to "recipes"
	                    )
	                  )
	                )
	              ),
	              mapOf<String, Any>(
	                "recipe_tags" to mapOf<String, Any>(
	                  "tag_id" to mapOf<String, Any>(
	                    "_in" to mapOf<String, Any>(
	                      "kind" to "Variable",
	                      "variableName" to "diets"
	                    )
	                  )
	                )
	              ),
	              mapOf<String, Any>(
	                "recipe_tags" to mapOf<String, Any>(
	                  "tag_id" to mapOf<String, Any>(
	                    "_in" to mapOf<String, Any>(
	                      "kind" to "Variable",
	                      "variableName" to "cookingMethod"
	                    )
	                  )
	                )
	              ),
	              mapOf<String, Any>(
	                "recipe_tags" to mapOf<String, Any>(
	                  "tag_id" to mapOf<String, Any>(
	                    "_in" to mapOf<String, Any>(
	                      "kind" to "Variable",
	                      "variableName" to "cuisine"
	                    )
	                  )
	                )
	              ),
	              mapOf<String, Any>(
	                "recipe_tags" to mapOf<String, Any>(
	                  "tag_id" to mapOf<String, Any>(
	                    "_in" to mapOf<String, Any>(
	                      "kind" to "Variable",
	                      "variableName" to "mealTime"
	                    )
	                  )
	                )
	              ),
	              mapOf<String, Any>(
	                "recipe_tags" to mapOf<String, Any>(
	                  "tag_id" to mapOf<String, Any>(
	                    "_in" to mapOf<String, Any>(
	                      "kind" to "Variable",
	                      "variableName" to "cookingPlace"
	                    )
	                  )
	                )
	              ),
	              mapOf<String, Any>(
	                "recipe_tags" to mapOf<String, Any>(
	                  "tag_id" to mapOf<String, Any>(
	                    "_in" to mapOf<String, Any>(
	                      "kind" to "Variable",
	                      "variableName" to "cookingReason"
	                    )
	                  )
	                )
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
	            "recipe_descriptions" to mapOf<String, Any>(
	              "state" to mapOf<String, Any>(
	                "_eq" to "available"
	              ),
	              "translatable_fields" to mapOf<String, Any>(
	                "locale" to mapOf<String, Any>(
	                  "_eq" to mapOf<String, Any>(
	                    "kind" to "Variable",
	                    "variableName" to "locale"
	                  )
	                )
	              ),
	              "vendor_id" to mapOf<String, Any>(
	                "_in" to mapOf<String, Any>(
	                  "kind" to "Variable",
	                  "variableName" to "vendors"
	                )
	              ),
	              "devices" to mapOf<String, Any>(
	                "device_id" to mapOf<String, Any>(
	                  "_eq" to mapOf<String, Any>(
	                    "kind" to "Variable",
	                    "variableName" to "deviceId"
	                  )
	                )
	              ),
	              "cooktime" to mapOf<String, Any>(
	                "_gte" to mapOf<String, Any>(
	                  "kind" to "Variable",
	                  "variableName" to "minCookTime"
	                ),
	                "_lte" to mapOf<String, Any>(
	                  "kind" to "Variable",
	                  "variableName" to "maxCookTime"
	                )
	              ),
	              "energy" to mapOf<String, Any>(
	                "_gte" to mapOf<String, Any>(
	                  "kind" to "Variable",
	                  "variableName" to "minEnergy"
	                ),
	                "_lte" to mapOf<String, Any>(
	                  "kind" to "Variable",
	                  "variableName" to "maxEnergy"
	                )
	              )
	            )
	          ),
	          "offset" to mapOf<String, Any>(
	            "kind" to "Variable",
	            "variableName" to "offset"
	          ),
	          "limit" to mapOf<String, Any>(
	            "kind" to "Variable",
	            "variableName" to "limit"
	          )
	        ),
	        false,
	        emptyList()
	      )
	    )
		}

		// Uses the GraphQL field name recipe, so logs read like the response shape.
		override fun toString(): String {
			return "Data(recipe=$recipe)"
		}
	}

	/**
	 * One recipe from the response. typename is the __typename value. recipeDescriptions is
	 * limited to one entry by the nested limit 1, and it is empty when no description matches.
	 * fragments holds the fields of the recipe fragment, which are read from the same JSON object.
	 */
	data class Recipe2(
		val typename: String,
		val recipeDescriptions: List<RecipeDescription>,
		val fragments: Fragments
	) {

		/**
		 * Writing is delegated to GetRecipesMarshaller, which receives this instance.
		 */
		fun marshaller(): ResponseFieldMarshaller {
			return GetRecipesMarshaller(this)
		}

		/**
		 * Groups the fragment spread into the recipe fragment, meaning id, image_id, view_count,
		 * slug and the localized name, parsed from the same object as the enclosing item.
		 */
		data class Fragments(
			val recipe: Recipe
		) {

			companion object {
        /**
         * A fragment field keyed on __typename with no conditions, so the fragment is read
         * whatever type name the server reports.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }

			override fun toString(): String {
				return "Fragments(recipe=$recipe)"
			}
		}

		companion object {
	    /**
	     * Lists, in order, the item's __typename, the nested recipe_descriptions field and a
	     * __typename entry for the fragment. The recipe_descriptions arguments repeat the
	     * document's inner where clause with the same variable names, and its limit is given as
	     * the string "1".
	     */
	    val FIELDS: Array<ResponseField> = arrayOf(
	      ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
	      ResponseField.forList(
	        "recipe_descriptions",
	        "recipe_descriptions",
	        mapOf<String, Any>(
	          "limit" to "1",
	          "where" to mapOf<String, Any>(
	            "state" to mapOf<String, Any>(
	              "_eq" to "available"
	            ),
	            "translatable_fields" to mapOf<String, Any>(
	              "locale" to mapOf<String, Any>(
	                "_eq" to mapOf<String, Any>(
	                  "kind" to "Variable",
	                  "variableName" to "locale"
	                )
	              )
	            ),
	            "vendor_id" to mapOf<String, Any>(
	              "_in" to mapOf<String, Any>(
	                "kind" to "Variable",
	                "variableName" to "vendors"
	              )
	            ),
	            "devices" to mapOf<String, Any>(
	              "device_id" to mapOf<String, Any>(
	                "_eq" to mapOf<String, Any>(
	                  "kind" to "Variable",
	                  "variableName" to "deviceId"
	                )
	              )
	            ),
	            "cooktime" to mapOf<String, Any>(
	              "_gte" to mapOf<String, Any>(
	                "kind" to "Variable",
	                "variableName" to "minCookTime"
	              ),
	              "_lte" to mapOf<String, Any>(
	                "kind" to "Variable",
	                "variableName" to "maxCookTime"
	              )
	            ),
	            "energy" to mapOf<String, Any>(
	              "_gte" to mapOf<String, Any>(
	                "kind" to "Variable",
	                "variableName" to "minEnergy"
	              ),
	              "_lte" to mapOf<String, Any>(
	                "kind" to "Variable",
	                "variableName" to "maxEnergy"
	              )
	            )
	          )
	        ),
	        false,
	        emptyList()
	      ),
	      ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
	    )
		}

		/**
		 * Labels the item Recipe with GraphQL field names rather than the Kotlin class name.
		 */
		override fun toString(): String {
			return "Recipe(__typename=$typename, recipe_descriptions=$recipeDescriptions, fragments=$fragments)"
		}
	}

	/**
	 * One description of a recipe. typename is its __typename value, and fragments holds the
	 * servings, energy and cook-time fields of the recipeDescriptionShort fragment.
	 */
	data class RecipeDescription(
		val typename: String,
		val fragments: Fragments
	) {

		/**
		 * Writing is delegated to RecipesMarshaller, which receives this instance.
		 */
		fun marshaller(): ResponseFieldMarshaller {
			return RecipesMarshaller(this)
		}

		/**
		 * Holds the recipeDescriptionShort fragment, read from the same object as the description
		 * itself.
		 */
		data class Fragments(
			val recipeDescriptionShort: RecipeDescriptionShort
		) {

			companion object {
        /**
         * As with the recipe fragment, this is keyed on __typename with no conditions, so it
         * applies to every description returned.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )
      }

			override fun toString(): String {
				return "Fragments(recipeDescriptionShort=$recipeDescriptionShort)"
			}
		}

		companion object {
	    /**
	     * Two entries, both on __typename: one for the description's own type name and one for its
	     * fragment spread.
	     */
	    val FIELDS: Array<ResponseField> = arrayOf(
	      ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
	      ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
	    )
		}

		/**
		 * Labels the item Recipe_description, matching the GraphQL type name used in the document.
		 */
		override fun toString(): String {
			return "Recipe_description(__typename=$typename, fragments=$fragments)"
		}
	}
}
