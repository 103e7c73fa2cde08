/*
 * Defines the getDevicesBySlug GraphQL query for the Apollo client, covering its variables, the
 * request body and how the JSON response becomes typed Data. Requests are built from the variables
 * and QUERY_DOCUMENT by OperationRequestBodyComposer. Responses go through
 * SimpleOperationResponseParser to DataMapper, which reads devices through DeviceItemReader and
 * DeviceReader and their field lists through TranslatableFieldItemReader. The readers and the
 * marshaller share the RESPONSE_FIELDS arrays and index them by position, so the order of those
 * arrays must stay in step with the readers.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.operations.DevicesBySlugDataWriter
import com.apollographql.apollo.api.ResponseField
import okio.ByteString
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * The three constructor values are the query variables, and the variables object below reads them
 * on every call.
 */
data class GetDevicesBySlugQuery (
  val locale: String, 
  val slugs: Input<List<String>>, 
  val deviceSlug: String
) : Query<GetDevicesBySlugQuery.Data, GetDevicesBySlugQuery.Data, Operation.Variables> {
  
  // "slugs" is only sent when the input is defined
  @Transient private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // A LinkedHashMap keeps the order locale, slugs, deviceSlug, so when slugs is absent the map
      // holds only locale and deviceSlug, in that order.
      val map = LinkedHashMap<String, Any?>()
      map["locale"] = locale
      // An Input that is defined with a null value still passes this check and adds the key slugs
      // mapped to null.
      if (slugs.defined) {
        map["slugs"] = slugs.value
      }
      map["deviceSlug"] = deviceSlug
      return map
    }


    // Writes the same variables as valueMap, in the same order, into the JSON request body.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer -> 
        writer.writeString("locale", locale)
        if (slugs.defined) {
          // A defined but null value hands writeList a null writer instead of a list writer;
          // otherwise each slug is written as a string item.
          writer.writeList("slugs", slugs.value?.let { value ->
            InputFieldWriter.ListWriter { listItemWriter ->
              value.forEach {
                listItemWriter.writeString(it)
              }
            }
          })
        }
        writer.writeString("deviceSlug", deviceSlug)
      }
  }

  /**
   * The client calls this with its persisted-query and document flags; the shorter overloads below
   * fix those flags to false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so that every parse overload ends in
   * SimpleOperationResponseParser.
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
   * Fixed identifier that this operation reports, used by persisted-query requests in place of the
   * full document.
   */
  override fun operationId(): String = "07b36814af2cf69f3d169ec0310052cec25a4296b1a098e433414078c63b8840"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Returns a new mapper on each call; DataMapper holds no state.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

  /**
   * This is an unchecked cast, so any other Operation.Data type throws ClassCastException; a
   * response with errors and no data passes null through.
   */
  override fun wrapData(data: Data?): Data? = data as Data?

  override fun name(): OperationName = OPERATION_NAME

  data class Device(
    val __typename: String,
    val id: Int,
    val translatable_fields: List<Translatable_field>
  ) {
    companion object {
      /**
       * DeviceReader reads these entries at indexes 0, 1 and 2, so reordering them breaks it; the
       * translatable_fields argument refers to the locale variable by name rather than by value.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forInt("id", "id", null, false, emptyList()),
          ResponseField.forList("translatable_fields", "translatable_fields", mapOf<String, Any>("where" to mapOf<String, Any>("locale" to mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to "Variable", "variableName" to "locale")))), false, emptyList())
      )
    }
  }

  data class Translatable_field(
    val __typename: String,
    val name: String?
  ) {
    companion object {
      /**
       * The true flag marks name as optional, which matches the nullable name property that
       * TranslatableFieldReader reads without a non-null check.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forString("name", "name", null, true, emptyList())
      )
    }
  }

  data class Data(
    val device: List<GetDevicesBySlugQuery.Device>
  ) : Operation.Data {
    /**
     * Turns Data back into response form by writing each device as an object through
     * DevicesBySlugDataWriter; a null list writes no items.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], device) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(DevicesBySlugDataWriter(it)) }
      }
    }

    companion object {
      /**
       * These arguments mirror the device field in QUERY_DOCUMENT: limit 1, the available state,
       * the deviceSlug and locale variables, and the slugs tag filter.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forList("device", "device", mapOf<String, Any>("limit" to "1", "where" to mapOf<String, Any>("state" to mapOf<String, Any>("_eq" to "available"), "slug" to mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to "Variable", "variableName" to "deviceSlug")), "translatable_fields" to mapOf<String, Any>("locale" to mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to "Variable", "variableName" to "locale"))), "device_group" to mapOf<String, Any>("device_group_tags" to mapOf<String, Any>("tag" to mapOf<String, Any>("slug" to mapOf<String, Any>("_in" to mapOf<String, Any>("kind" to "Variable", "variableName" to "slugs"))))))), false, emptyList())
      )
    }
  }

  class DataMapper : ResponseFieldMapper<Data> {
    /**
     * The non-null asserts throw NullPointerException when the device list or any of its elements
     * is null.
     */
    override fun map(responseReader: ResponseReader): Data = Data(
      device = responseReader.readList(Data.RESPONSE_FIELDS[0], DeviceItemReader)!!.map { it!! }
    )
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getDevicesBySlug"
    }

    /**
     * The document is minified once, when the companion object is loaded; each dollar sign is
     * written as a character template so Kotlin does not treat it as a string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          query getDevicesBySlug(${'$'}locale: String!, ${'$'}slugs: [String!], ${'$'}deviceSlug: String!) {
            device(limit: 1, where: {state: {_eq: "available"}, slug: {_eq: ${'$'}deviceSlug}, translatable_fields: {locale: {_eq: ${'$'}locale}}, device_group: {device_group_tags: {tag: {slug: {_in: ${'$'}slugs}}}}}) {
              __typename
              id
              translatable_fields(where: {locale: {_eq: ${'$'}locale}}) {
                __typename
                name
              }
            }
          }
          """.trimIndent()
        )
  }
}
