/*
 * Describes one GraphQL query that returns available tags in pages, ordered by priority ascending
 * and then id descending, filtered by locale, category, vendor and device. For each tag it also
 * returns the names for that locale and a count of distinct linked recipes. The query instance
 * holds the variables; variables() exposes them both as a map and as a marshaller that skips
 * undefined optional inputs, and the composeRequestBody overloads pass the instance to
 * OperationRequestBodyComposer. Parsing goes through SimpleOperationResponseParser, with
 * DataParser and the reader objects building Data, then Tag, then Translatable_field and
 * Recipe_links_aggregate, then Aggregate. Readers and marshallers both index each nested class's
 * RESPONSE_FIELDS by position.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.quarera.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Optional inputs are wrapped in Input so that "not set" can be told apart from an explicit null,
 * while locale is always required. Equality as a data class covers only these six constructor
 * values.
 */
data class GetRecipeCategoriesQuery(
  val deviceId: Input<Int>,
  val vendors: Input<List<Int>>,
  val locale: String,
  val categories: Input<List<Any?>>,
  val offset: Input<Int>,
  val limit: Input<Int>
) : Query<GetRecipeCategoriesQuery.Data, GetRecipeCategoriesQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is used as both the raw and the wrapped type, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * A new DataParser is made on each call; it keeps no state between parses.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataParser()

  override fun variables(): Operation.Variables = variables

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer so that the BufferedSource overload does the parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * autoPersistQueries is false and withQueryDocument is true, so the full query text goes into
   * the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun name(): OperationName = OPERATION

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // An undefined input gets no key. A defined input that holds null is put in as a null value,
    // so the map can hold null entries.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (deviceId.defined) {
        result["deviceId"] = deviceId.value
      }
      if (vendors.defined) {
        result["vendors"] = vendors.value
      }
      // locale is always present because the query declares it as String!.
      result["locale"] = locale
      if (categories.defined) {
        result["categories"] = categories.value
      }
      if (offset.defined) {
        result["offset"] = offset.value
      }
      if (limit.defined) {
        result["limit"] = limit.value
      }
      return result
    }

    // Writes the same keys as valueMap, in the same order, keeping the same defined/undefined
    // rule.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        if (deviceId.defined) {
          writer.writeInt("deviceId", deviceId.value)
        }
        if (vendors.defined) {
          // If vendors is defined but its value is null, null is passed to writeList in place of a
          // ListWriter. Otherwise each element is written as an Int.
          writer.writeList("vendors", vendors.value?.let { _v -> InputFieldWriter.ListWriter { _listItemWriter -> _v.forEach {
            _listItemWriter.writeInt(it) } } })
        }
        writer.writeString("locale", locale)
        if (categories.defined) {
          // Each element goes through the custom scalar mapping for CustomType.TAG_CATEGORY, which
          // matches the [tag_category!] variable type in the query text.
          writer.writeList("categories", categories.value?.let { _v -> InputFieldWriter.ListWriter { _listItemWriter -> _v.forEach {
            _listItemWriter.writeCustom(CustomType.TAG_CATEGORY, it) } } })
        }
        if (offset.defined) {
          writer.writeInt("offset", offset.value)
        }
        if (limit.defined) {
          writer.writeInt("limit", limit.value)
        }
      }
    }
  }

  /**
   * A name for one locale. name is nullable, matching the optional flag set to true in
   * RESPONSE_FIELDS.
   */
  data class Translatable_field(
    val __typename: String,
    val name: String?
  ) {
    /**
     * Writes the fields back in RESPONSE_FIELDS order, with the same indices the reader uses.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Translatable_field.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Translatable_field.name)
    }

    companion object {
      /**
       * The fourth argument of each ResponseField factory is the optional flag: false means
       * non-null and true means nullable.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forString("name", "name", null, true, emptyList())
          )
    }
  }

  /**
   * count is nullable, in line with its optional flag in RESPONSE_FIELDS.
   */
  data class Aggregate(
    val __typename: String,
    val count: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Aggregate.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Aggregate.count)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forInt("count", "count", null, true, emptyList())
          )
    }
  }

  data class Recipe_links_aggregate(
    val __typename: String,
    val aggregate: Aggregate?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Recipe_links_aggregate.__typename)
      // A null aggregate writes a null object, because the safe call passes null in place of a
      // marshaller.
      writer.writeObject(RESPONSE_FIELDS[1], this@Recipe_links_aggregate.aggregate?.marshaller())
    }

    companion object {
      /**
       * aggregate is declared optional, so the reader can return null for it.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forObject("aggregate", "aggregate", null, true, emptyList())
          )
    }
  }

  /**
   * Every field is non-null and every RESPONSE_FIELDS entry is marked not optional. TagReader
   * force-unwraps each one.
   */
  data class Tag(
    val __typename: String,
    val id: Int,
    val image_id: String,
    val priority: Int,
    val translatable_fields: List<Translatable_field>,
    val recipe_links_aggregate: Recipe_links_aggregate
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Tag.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Tag.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Tag.image_id)
      writer.writeInt(RESPONSE_FIELDS[3], this@Tag.priority)
      writer.writeList(RESPONSE_FIELDS[4], this@Tag.translatable_fields, TranslatableFieldsWriter)
      // recipe_links_aggregate is non-null, so its marshaller is called directly with no safe
      // call.
      writer.writeObject(RESPONSE_FIELDS[5], this@Tag.recipe_links_aggregate.marshaller())
    }

    companion object {
      /**
       * The argument maps repeat the query-text arguments as nested maps. An entry holding "kind"
       * to "Variable" and a variableName points to the operation variable of that name instead of
       * a literal value.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forInt("id", "id", null, false, emptyList()),
          ResponseField.forString("image_id", "image_id", null, false, emptyList()),
          ResponseField.forInt("priority", "priority", null, false, emptyList()),
          ResponseField.forList("translatable_fields", "translatable_fields", mapOf<String,
              Any?>("where" to mapOf<String, Any?>("locale" to mapOf<String, Any?>("_eq" to
              mapOf<String, Any?>("kind" to "Variable", "variableName" to "locale")))), false,
              emptyList()),
          ResponseField.forObject("recipe_links_aggregate", "recipe_links_aggregate", mapOf<String,
              Any?>(
              "where" to mapOf<String, Any?>(
                  "recipe" to mapOf<String, Any?>(
                      "state" to mapOf<String, Any?>("_eq" to "available"),
                      "recipe_descriptions" to mapOf<String, Any?>(
                          "state" to mapOf<String, Any?>("_eq" to "available"),
                          "translatable_fields" to mapOf<String, Any?>("locale" to
                              mapOf<String, Any?>("_eq" to mapOf<String, Any?>("kind" to
                              "Variable", "variableName" to "locale"))),
                          "vendor_id" to mapOf<String, Any?>("_in" to mapOf<String, Any?>(
                              "kind" to "Variable", "variableName" to "vendors")),
                          "devices" to mapOf<String, Any?>("device_id" to mapOf<String, Any?>(
                              "_eq" to mapOf<String, Any?>("kind" to "Variable",
                              "variableName" to "deviceId")))))),
              "distinct_on" to listOf("recipe_id")), false, emptyList())
          )
    }
  }

  data class Data(
    val tags: List<Tag>
  ) : Operation.Data {
    /**
     * Writes tags as a list of objects through each tag's marshaller. If the value passed in is
     * null, no items are written.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], tags, { value, listItemWriter -> value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller()) } })
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("tags", "tags", mapOf<String, Any?>("order_by" to listOf(mapOf<String,
            Any?>("priority" to "asc", "id" to "desc")), "offset" to mapOf<String, Any?>("kind" to
            "Variable", "variableName" to "offset"), "limit" to mapOf<String, Any?>("kind" to
            "Variable", "variableName" to "limit"), "where" to mapOf<String, Any?>("state" to
            mapOf<String, Any?>("_eq" to "available"), "translatable_fields" to
            mapOf<String, Any?>("locale" to mapOf<String, Any?>("_eq" to mapOf<String, Any?>("kind"
            to "Variable", "variableName" to "locale"))), "category" to mapOf<String, Any?>("_in" to
            mapOf<String, Any?>("kind" to "Variable", "variableName" to "categories")), "recipe_links"
            to mapOf<String, Any?>("recipe" to mapOf<String, Any?>("state" to mapOf<String, Any?>(
            "_eq" to "available"), "recipe_descriptions" to mapOf<String, Any?>("state" to
            mapOf<String, Any?>("_eq" to "available"), "translatable_fields" to mapOf<String, Any?>(
            "locale" to mapOf<String, Any?>("_eq" to mapOf<String, Any?>("kind" to "Variable",
            "variableName" to "locale"))), "vendor_id" to mapOf<String, Any?>("_in" to
            mapOf<String, Any?>("kind" to "Variable", "variableName" to "vendors")), "devices" to
            mapOf<String, Any?>("device_id" to mapOf<String, Any?>("_eq" to mapOf<String, Any?>(
            "kind" to "Variable", "variableName" to "deviceId")))))))), false, emptyList())
      )
    }
  }

  companion object {
    /**
     * Returned as is by operationId().
     */
    val OPERATION_ID: String =
        "73ca121ae2f6a544d843353206333630ca9f25083f5de755eeaacedeae7d8dc9"

    /**
     * Minified once when the companion is initialized. trimMargin removes everything up to and
     * including each leading "|", and ${'$'} produces a literal "$", because a bare "$" would
     * start a Kotlin string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
         |query getRecipeCategories(${'$'}deviceId: Int, ${'$'}vendors: [Int!], ${'$'}locale: String!, ${'$'}categories: [tag_category!], ${'$'}offset: Int, ${'$'}limit: Int) {
         |  tags(order_by: [{priority: asc, id: desc}], offset: ${'$'}offset, limit: ${'$'}limit, where: {state: {_eq: "available"}, translatable_fields: {locale: {_eq: ${'$'}locale}}, category: {_in: ${'$'}categories}, recipe_links: {recipe: {state: {_eq: "available"}, recipe_descriptions: {state: {_eq: "available"}, translatable_fields: {locale: {_eq: ${'$'}locale}}, vendor_id: {_in: ${'$'}vendors}, devices: {device_id: {_eq: ${'$'}deviceId}}}}}}) {
         |    __typename
         |    id
         |    image_id
         |    priority
         |    translatable_fields(where: {locale: {_eq: ${'$'}locale}}) {
         |      __typename
         |      name
         |    }
         |    recipe_links_aggregate(where: {recipe: {state: {_eq: "available"}, recipe_descriptions: {state: {_eq: "available"}, translatable_fields: {locale: {_eq: ${'$'}locale}}, vendor_id: {_in: ${'$'}vendors}, devices: {device_id: {_eq: ${'$'}deviceId}}}}}, distinct_on: [recipe_id]) {
         |      __typename
         |      aggregate {
         |        __typename
         |        count
         |      }
         |    }
         |  }
         |}
        """.trimMargin()
        )

    /**
     * Returns the same name as the one declared after "query" in QUERY_DOCUMENT.
     */
    val OPERATION: OperationName = object : OperationName {
      override fun name(): String = "getRecipeCategories"
    }
  }
}
