/*
 * Runs a GraphQL lookup for one available recipe by slug and locale, along with at most one
 * matching description filtered by vendors and device, and turns the JSON reply into typed
 * objects. The constructor arguments become the operation variables, which the variables object
 * writes into the request body built by composeRequestBody. The parse overloads hand the reply to
 * responseFieldMapper, which reads the top-level list through RecipeItemMapper and
 * RecipeFromReader and then reads each description through RecipeDescriptionItemMapper. Each
 * nested data class holds a FIELDS array of response keys and a marshaller that writes it back in
 * the same field order. The two Input variables are sent only when defined, while recipeSlug and
 * locale are always sent.
 */
package com.quarera.graphql_whitelists.content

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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class GetRecipeBySlugQuery(
  val deviceSlug: Input<String>,
  val vendors: Input<List<Int>>,
  val recipeSlug: String,
  val locale: String
) : Query<GetRecipeBySlugQuery.Data, GetRecipeBySlugQuery.Data, Operation.Variables> {
  /**
   * Keeps this object out of Java serialization of the query.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // LinkedHashMap keeps insertion order. An undefined Input leaves its key out, while a defined
    // Input that holds null stores a null value. Example: with deviceSlug undefined and vendors
    // defined as [3, 7], the result is {vendors=[3, 7], recipeSlug=..., locale=...}.
    override fun valueMap(): Map<String, Any?> {
      val result: MutableMap<String, Any?> = LinkedHashMap()
      if (deviceSlug.defined) {
        result["deviceSlug"] = deviceSlug.value
      }
      if (vendors.defined) {
        result["vendors"] = vendors.value
      }
      result["recipeSlug"] = recipeSlug
      result["locale"] = locale
      return result
    }

    // Writes the same variables as valueMap into the request JSON, so the two methods must stay in
    // step when a variable is added.
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          if (deviceSlug.defined) {
            writer.writeString("deviceSlug", deviceSlug.value)
          }
          if (vendors.defined) {
            // When vendors is defined but holds null, let yields null and writeList receives no
            // list writer. Otherwise each Int is written in list order.
            writer.writeList("vendors", vendors.value?.let { list ->
              object : InputFieldWriter.ListWriter {
                override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                  for (element in list) {
                    listItemWriter.writeInt(element)
                  }
                }
              }
            })
          }
          writer.writeString("recipeSlug", recipeSlug)
          writer.writeString("locale", locale)
        }
      }
    }
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    // The caller chooses whether to flag auto-persisted queries and whether to include the query
    // document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * SimpleOperationResponseParser reads the reply and calls responseFieldMapper to build Data.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer and reuses the BufferedSource overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Defaults to sending the full document with no persisted-query flag.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Returns a fixed identifier that is not derived from QUERY_DOCUMENT, so editing the document
   * does not change it.
   */
  override fun operationId(): String {
    return "2210ce4afd8668a7e9a8e44ea5b3d54c354e09ad72698002783b1da9cbad6bd5"
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return object : ResponseFieldMapper<Data> {
      /**
       * The `!!` throws if the recipe list or any item in it is null, which matches optional =
       * false on the field. A reply of recipe: [] gives Data(recipe = emptyList()).
       */
      override fun map(reader: ResponseReader): Data {
        val recipe = reader.readList<Recipe2>(Data.FIELDS[0], RecipeItemMapper)!!
        return Data(
          recipe = recipe.map { listItem ->
            listItem!!
          },
        )
      }
    }
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Data is both the raw and the wrapped type, so it passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  /**
   * The field arguments request limit 1, but nothing here checks the list length.
   */
  data class Data(
    val recipe: List<Recipe2>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // Each recipe is written as an object through its own marshaller. A null list writes no
          // items.
          writer.writeList(FIELDS[0], recipe) { value, listItemWriter ->
            value?.forEach { element ->
              listItemWriter.writeObject(element.marshaller())
            }
          }
        }
      }
    }

    companion object {
      /**
       * These arguments mirror the recipe call in QUERY_DOCUMENT. Each map with kind Variable
       * names an operation variable to be resolved, so keep both in step.
       */
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forList(responseName = "recipe", fieldName = "recipe", arguments = mapOf("limit" to "1", "where" to mapOf("state" to mapOf("_eq" to "available"), "slug" to mapOf("_eq" to mapOf("kind" to "Variable", "variableName" to "recipeSlug")), "translatable_fields" to mapOf("locale" to mapOf("_eq" to mapOf("kind" to "Variable", "variableName" to "locale"))))), conditions = listOf(), optional = false
      ))
    }
  }

  /**
   * Its toString prints "Recipe", not the class name.
   */
  data class Recipe2(
    val typename: String,
    val id: Int,
    val recipeDescriptions: List<RecipeDescription>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], typename)
          writer.writeInt(FIELDS[1], id)
          // RecipeDescriptionsListWriter writes each description through its own marshaller.
          writer.writeList(FIELDS[2], recipeDescriptions, RecipeDescriptionsListWriter)
        }
      }
    }

    override fun toString(): String {
      return "Recipe(__typename=$typename, id=$id, recipe_descriptions=$recipeDescriptions)"
    }

    companion object {
      /**
       * The index order is relied on by the marshaller above and by RecipeFromReader. The
       * recipe_descriptions filter uses locale, vendors and deviceSlug.
       */
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = mapOf(), optional = false, conditions = listOf()), ResponseField.forInt(responseName = "id", fieldName = "id", arguments = mapOf(), optional = false, conditions = listOf()), ResponseField.forList(responseName = "recipe_descriptions", fieldName = "recipe_descriptions", arguments = mapOf("limit" to "1", "where" to mapOf("state" to mapOf("_eq" to "available"), "translatable_fields" to mapOf("locale" to mapOf("_eq" to mapOf("kind" to "Variable", "variableName" to "locale"))), "vendor_id" to mapOf("_in" to mapOf("kind" to "Variable", "variableName" to "vendors")), "devices" to mapOf("device" to mapOf("slug" to mapOf("_eq" to mapOf("kind" to "Variable", "variableName" to "deviceSlug")))))), conditions = listOf(), optional = false
      ))
    }
  }

  data class RecipeDescription(
    val typename: String,
    val id: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(FIELDS[0], typename)
          writer.writeInt(FIELDS[1], id)
        }
      }
    }

    override fun toString(): String {
      return "Recipe_description(__typename=$typename, id=$id)"
    }

    companion object {
      /**
       * Index 0 is typename and index 1 is id, the order that RecipeDescriptionFromReader reads.
       */
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = mapOf(), optional = false, conditions = listOf()), ResponseField.forInt(responseName = "id", fieldName = "id", arguments = mapOf(), optional = false, conditions = listOf()))
    }
  }

  /**
   * Two queries are equal when all four arguments are equal. The Input values are compared with
   * Input's own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetRecipeBySlugQuery) return false
    return deviceSlug == other.deviceSlug &&
        vendors == other.vendors &&
        recipeSlug == other.recipeSlug &&
        locale == other.locale
  }

  override fun hashCode(): Int {
    // Combines the same four values with the usual multiplier of 31, so equal queries give equal
    // hashes.
    var result = deviceSlug.hashCode()
    result = 31 * result + vendors.hashCode()
    result = 31 * result + recipeSlug.hashCode()
    result = 31 * result + locale.hashCode()
    return result
  }

  override fun toString(): String {
    return "GetRecipeBySlugQuery(deviceSlug=$deviceSlug, vendors=$vendors, recipeSlug=$recipeSlug, locale=$locale)"
  }

  companion object {
    /**
     * Minified once when the companion is first used. ${'$'} puts a literal dollar sign into the
     * Kotlin string. $deviceSlug and $vendors are nullable to match their Input types, while
     * $recipeSlug and $locale are non-null.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query getRecipeBySlug(${'$'}deviceSlug: String, ${'$'}vendors: [Int!], ${'$'}recipeSlug: String!, ${'$'}locale: String!) {\n" +
            "  recipe(limit: 1, where: {state: {_eq: \"available\"}, slug: {_eq: ${'$'}recipeSlug}, translatable_fields: {locale: {_eq: ${'$'}locale}}}) {\n" +
            "    __typename\n" +
            "    id\n" +
            "    recipe_descriptions(limit: 1, where: {state: {_eq: \"available\"}, translatable_fields: {locale: {_eq: ${'$'}locale}}, vendor_id: {_in: ${'$'}vendors}, devices: {device: {slug: {_eq: ${'$'}deviceSlug}}}}) {\n" +
            "      __typename\n" +
            "      id\n" +
            "    }\n" +
            "  }\n" +
            "}"
    )

    /**
     * Matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "getRecipeBySlug"
      }
    }
  }
}
