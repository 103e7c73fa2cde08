/*
 * Describes one GraphQL query that looks up available recipes by name for a locale, optionally
 * narrowed by device and vendors, and parses the result into nested data classes. The constructor
 * values feed two things: the variables object, which writes them into the request, and the query
 * text, which refers to them by name. Apollo's composer builds request bodies from this object.
 * Apollo's parser reads responses through the ResponseMapper returned by responseFieldMapper(),
 * which uses the RESPONSE_FIELDS arrays on each nested class. Those arrays, the query text and
 * ResponseMapper's read order must be kept in step.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.operations.RecipeSuggestionMarshaller
import com.apollographql.apollo.api.ResponseField
import okio.ByteString
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * deviceId and vendors are wrapped in Input so they can be left out of the request entirely. The
 * other four are always sent, matching the non-null types declared in the query text.
 */
data class GetSearchSuggestionsQuery(
  val deviceId: Input<Int>,
  val vendors: Input<List<Int>>,
  val searchString: String,
  val locale: String,
  val limit: Int,
  val offset: Int
) : Query<com.quarera.graphql_whitelists.content.GetSearchSuggestionsQuery.Data, com.quarera.graphql_whitelists.content.GetSearchSuggestionsQuery.Data, Operation.Variables>
{
  override fun variables(): Operation.Variables {
    return variables
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun wrapData(data: Data?): com.quarera.graphql_whitelists.content.GetSearchSuggestionsQuery.Data? {
    return data
  }

  override fun responseFieldMapper(): ResponseFieldMapper<com.quarera.graphql_whitelists.content.GetSearchSuggestionsQuery.Data> {
    return ResponseMapper()
  }

  @Transient
  val variables = object : Operation.Variables()
  {
    // Builds a map keyed by the variable names used in QUERY_DOCUMENT. An undefined Input adds no
    // key at all, while a defined Input whose value is null is stored as a null entry.
    override fun valueMap(): Map<String, Any?> {
      val valueMap = mutableMapOf<String, Any?>()
      if (deviceId.defined) {
        valueMap["deviceId"] = deviceId.value
      }
      if (vendors.defined) {
        valueMap["vendors"] = vendors.value
      }
      valueMap["searchString"] = searchString
      valueMap["locale"] = locale
      valueMap["limit"] = limit
      valueMap["offset"] = offset
      return valueMap
    }

    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller
      {
        override fun marshal(writer: InputFieldWriter) {
          if (deviceId.defined) {
            writer.writeInt("deviceId", deviceId.value)
          }
          if (vendors.defined) {
            // When vendors is defined but holds null, let yields null, so writeList receives no
            // list writer rather than an empty one.
            writer.writeList("vendors",
              vendors.value?.let { value ->
                object : InputFieldWriter.ListWriter {
                  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                    // Items are written in list order, so vendors [3, 7] is written as the int 3
                    // followed by the int 7.
                    value.forEach {
                      listItemWriter.writeInt(it)
                    }
                  }
                }
              }
            )
          }
          writer.writeString("searchString", searchString)
          writer.writeString("locale", locale)
          writer.writeInt("limit", limit)
          writer.writeInt("offset", offset)
        }
      }
    }
  }

  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Delegates to the Apollo composer. The shorter overloads below fix pretty to false and
   * autoPersistQueries to true.
   */
  override fun composeRequestBody(pretty: Boolean, autoPersistQueries: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, pretty, autoPersistQueries, scalarTypeAdapters)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer and reuses the BufferedSource overload, so every
   * parse overload ends in SimpleOperationResponseParser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Holds the top-level recipe list. The constructor requires a non-null list, which
   * ResponseMapper enforces with !!.
   */
  data class Data(val recipe: List<Recipe2>) : Operation.Data {

    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          // Writes the list under RESPONSE_FIELDS[0], passing each recipe through
          // RecipeSuggestionMarshaller. A null list writes no items.
          writer.writeList(RESPONSE_FIELDS[0], this@Data.recipe) { values, listItemWriter ->
            values?.forEach { value ->
              listItemWriter.writeObject(RecipeSuggestionMarshaller(value))
            }
          }
        }
      }
    }

    companion object {
      /**
       * Mirrors the arguments of recipe in QUERY_DOCUMENT, and each map with kind Variable names a
       * variable instead of holding a literal, so renaming a variable must be done in both places.
       * Results are ordered by view_count descending and paged by offset and limit; for example,
       * limit 10 with offset 20 asks for the third page of ten.
       */
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forList(
          "recipe",
          "recipe",
          mapOf(
            "order_by" to listOf(mapOf("view_count" to "desc")),
            "where" to mapOf(
              "state" to mapOf("_eq" to "available"),
              "translatable_fields" to mapOf(
                "locale" to mapOf("_eq" to mapOf("kind" to "Variable", "variableName" to "locale")),
                "name" to mapOf("_ilike" to mapOf("kind" to "Variable", "variableName" to "searchString"))
              ),
              "recipe_descriptions" to mapOf(
                "state" to mapOf("_eq" to "available"),
                "translatable_fields" to mapOf("locale" to mapOf("_eq" to mapOf("kind" to "Variable", "variableName" to "locale"))),
                "vendor_id" to mapOf("_in" to mapOf("kind" to "Variable", "variableName" to "vendors")),
                "devices" to mapOf("device_id" to mapOf("_eq" to mapOf("kind" to "Variable", "variableName" to "deviceId")))
              )
            ),
            "offset" to mapOf("kind" to "Variable", "variableName" to "offset"),
            "limit" to mapOf("kind" to "Variable", "variableName" to "limit")
          ),
          false,
          emptyList()
        )
      )
    }
  }

  /**
   * Represents one matched recipe. Its toString labels it Recipe rather than Recipe2, so logs show
   * that name.
   */
  data class Recipe2(
    val __typename: String,
    val id: Int,
    val translatable_fields: List<TranslatableField>
  ) {

    override fun toString(): String {
      return "Recipe(__typename=$__typename, id=$id, translatable_fields=$translatable_fields)"
    }

    companion object {
      /**
       * ResponseMapper reads these entries by index: [0] as __typename, [1] as id and [2] as
       * translatable_fields. Inserting or reordering entries shifts those reads.
       */
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap<String, Any>(), false, emptyList()),
        ResponseField.forInt("id", "id", emptyMap<String, Any>(), false, emptyList()),
        ResponseField.forList(
          "translatable_fields",
          "translatable_fields",
          mapOf("where" to mapOf("locale" to mapOf("_eq" to mapOf("kind" to "Variable", "variableName" to "locale")))),
          false,
          emptyList()
        )
      )
    }
  }

  /**
   * name is nullable, matching the optional flag set to true on its ResponseField, while
   * __typename is required.
   */
  data class TranslatableField(val __typename: String, val name: String?) {

    override fun toString(): String {
      return "Translatable_field(__typename=$__typename, name=$name)"
    }

    companion object {
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap<String, Any>(), false, emptyList()),
        ResponseField.forString("name", "name", emptyMap<String, Any>(), true, emptyList())
      )
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId(). It is a fixed constant and is not recomputed when
     * QUERY_DOCUMENT changes.
     */
    const val OPERATION_ID = "878f33a20316f7d03025334ec467b04f1b4416684941a87f16ea1c93ff92d913"

    val OPERATION_NAME = object : OperationName
    {
      override fun name(): String {
        return "getSearchSuggestions"
      }
    }
    /**
     * Minified once, when the companion object is initialized. ${'$'} emits a literal dollar sign
     * so Kotlin does not treat $deviceId and the other variables as string templates. searchString
     * becomes the _ilike operand exactly as given, since no wildcard characters are added here.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query getSearchSuggestions(${'$'}deviceId: Int, ${'$'}vendors: [Int!], ${'$'}searchString: String!, ${'$'}locale: String!, ${'$'}limit: Int!, ${'$'}offset: Int!) {\n" +
        "  recipe(order_by: [{view_count: desc}], where: {state: {_eq: \"available\"}, translatable_fields: {locale: {_eq: ${'$'}locale}, name: {_ilike: ${'$'}searchString}}, recipe_descriptions: {state: {_eq: \"available\"}, translatable_fields: {locale: {_eq: ${'$'}locale}}, vendor_id: {_in: ${'$'}vendors}, devices: {device_id: {_eq: ${'$'}deviceId}}}}, offset: ${'$'}offset, limit: ${'$'}limit) {\n" +
        "    __typename\n" +
        "    id\n" +
        "    translatable_fields(where: {locale: {_eq: ${'$'}locale}}) {\n" +
        "      __typename\n" +
        "      name\n" +
        "    }\n" +
        "  }\n" +
        "}"
    )
  }
}
