/*
 * Describes a GraphQL query for available devices, narrowed by locale, vendor ids, a device group
 * and tag slugs, and turns the reply into typed objects. The constructor inputs become request
 * variables through the variables object. That object both lists them as a map and writes them
 * field by field, skipping any optional input that is not defined. Requests are built and replies
 * parsed by passing this query, its minified document and its response mapper to the Apollo
 * helpers. Parsing runs through Data, then Device for each list item, then Fragments, each reading
 * from the reader it is handed.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.model.DeviceMarshaller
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * locale is always sent, while the three Input wrappers let a caller leave a filter out entirely
 * rather than send it as null.
 */
public data class GetDevicesQuery(
  public val locale: String,
  public val vendors: Input<List<Int>>,
  public val deviceGroup: Input<Int>,
  public val slugs: Input<List<String>>
) : Query<GetDevicesQuery.Data, GetDevicesQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call with locale always present. Each Input adds its key only
    // when defined: an undefined vendors leaves no "vendors" key, but a defined one holding null
    // adds "vendors" mapped to null.
    public override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["locale"] = locale
      if (vendors.defined) {
        result["vendors"] = vendors.value
      }
      if (deviceGroup.defined) {
        result["deviceGroup"] = deviceGroup.value
      }
      if (slugs.defined) {
        result["slugs"] = slugs.value
      }

      return result
    }

    // Follows valueMap with the same key order and the same defined checks, but writes typed
    // values, so list elements go out as Int and String.
    public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer
          ->
      writer.writeString("locale", locale)
      // When the defined value is null, the let yields null and the list is written as null
      // instead of being skipped.
      if (vendors.defined) {
        writer.writeList("vendors", vendors.value?.let { list -> InputFieldWriter.ListWriter { listItemWriter ->
          list.forEach {
            listItemWriter.writeInt(it)
          }
            } 
          })
      }
      if (deviceGroup.defined) {
        writer.writeInt("deviceGroup", deviceGroup.value)
      }
      if (slugs.defined) {
        writer.writeList("slugs", slugs.value?.let { list -> InputFieldWriter.ListWriter { listItemWriter ->
          list.forEach {
            listItemWriter.writeString(it)
          }
            } 
          })
      }
    }
  }

  /**
   * Returns the fixed identifier held in OPERATION_ID, which does not depend on the inputs.
   */
  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is returned unchanged, since the wrapped type of this query is Data itself.
   */
  public override fun wrapData(`data`: Data?): Data? = data

  public override fun variables(): Operation.Variables = variables

  /**
   * Each call returns a new mapper that hands the response reader to the invoke function of Data.
   */
  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { responseReader -> Data(responseReader) }

  /**
   * Delegates to the composer with this query, and the two flags decide whether the body carries
   * the query document and automatic persisting.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new Okio Buffer so that byte and stream inputs go through the same
   * parser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both shorter overloads ask for the full document and no automatic persisting, that is
   * autoPersistQueries false and withQueryDocument true.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * One item of the device list, made of the GraphQL type name plus the fields of the device
   * fragment.
   */
  public data class Device(
    public val __typename: String,
    public val fragments: Fragments
  ) {
    // Writes __typename first, then lets the fragment marshaller write the fragment fields into
    // the same writer, matching how invoke reads them.
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    public companion object {
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, listOf()),
        ResponseField.forString("__typename", "__typename", null, false, listOf())
      )

      public operator fun invoke(reader: ResponseReader): Device {
        // The !! throws if __typename is missing or null, which fits the field being declared
        // non-optional in RESPONSE_FIELDS.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragment fields are read from the same reader as the enclosing object
        val fragments = Fragments(reader)
        return Device(
          __typename = __typename,
          fragments = fragments
        )
      }
    }

    // Holds the parsed device fragment, whose fields are set by the fragment declared in
    // QUERY_DOCUMENT.
    public data class Fragments(
      public val device: com.quarera.fragment.Device
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(DeviceMarshaller(device))
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf())
        )

        /**
         * Reads the fragment keyed on __typename and builds it from the reader passed to the
         * block. The !! throws if the reader returns no fragment.
         */
        public operator fun invoke(reader: ResponseReader): Fragments {
          val device = reader.readFragment<com.quarera.fragment.Device>(RESPONSE_FIELDS[0]) { reader ->
            com.quarera.fragment.Device(reader) }!!
          return Fragments(
            device = device
          )
        }
      }
    }
  }

  /**
   * Root of the reply, holding the list found under the device field.
   */
  public data class Data(
    public val device: List<Device>
  ) : Operation.Data {
    /**
     * A null list writes no items because of the safe call. Each item writes its own object
     * through Device.marshaller.
     */
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], device) { value, listItemWriter -> value?.forEach {
            listItemWriter.writeObject(it.marshaller())
          } }
    }

    public companion object {
      /**
       * The argument map follows the where clause in QUERY_DOCUMENT. Entries with kind Variable
       * name the operation variable that fills that spot, for example variableName vendors under
       * vendor_id _in.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("device", "device", mapOf<String, Any?>("where" to
            mapOf<String, Any?>("state" to mapOf<String, Any?>("_eq" to "available"),
            "vendor_id" to mapOf<String, Any?>("_in" to mapOf<String, Any?>("kind" to
            "Variable", "variableName" to "vendors")), "translatable_fields" to mapOf<String,
            Any?>("locale" to mapOf<String, Any?>("_eq" to mapOf<String, Any?>("kind" to
            "Variable", "variableName" to "locale"))), "device_group" to mapOf<String, Any?>("id" to
            mapOf<String, Any?>("_eq" to mapOf<String, Any?>("kind" to "Variable",
            "variableName" to "deviceGroup")), "device_group_tags" to mapOf<String, Any?>("tag" to
            mapOf<String, Any?>("slug" to mapOf<String, Any?>("_in" to
            mapOf<String, Any?>("kind" to "Variable", "variableName" to "slugs"))))))),
            false, listOf())
      )

      public operator fun invoke(reader: ResponseReader): Data {
        // The first !! throws if the list is absent, and the map with it!! throws on any null
        // element, so the result holds no nulls.
        val device = reader.readList<Device>(RESPONSE_FIELDS[0]) {
          it.readObject<Device>() { reader ->
            Device(reader)
          }}!!.map { it!! }

        return Data(
          device = device
        )
      }
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "ab7ea37aadf1a8747775237ef07763160af9abadf359ae9ec45d05e7606c0583"

    /**
     * trimMargin strips the leading pipes, and the dollar escapes put literal $ signs before
     * variable names. The text is minified once, when the companion is initialised.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query getDevices(${'$'}locale: String!, ${'$'}vendors: [Int!], ${'$'}deviceGroup: Int, ${'$'}slugs: [String!]) {
        |  device(where: {state: {_eq: "available"}, vendor_id: {_in: ${'$'}vendors}, translatable_fields: {locale: {_eq: ${'$'}locale}}, device_group: {id: {_eq: ${'$'}deviceGroup}, device_group_tags: {tag: {slug: {_in: ${'$'}slugs}}}}}) {
        |    __typename
        |    ...device
        |  }
        |}
        |fragment device on device {
        |  __typename
        |  id
        |  protocol_type
        |  broadcast_name
        |  image_id
        |  catalog
        |  parent_id
        |  pairing_image_id
        |  vendor_id
        |  slug
        |  translatable_fields(where: {locale: {_eq: ${'$'}locale}}) {
        |    __typename
        |    name
        |    description
        |    pairing_text
        |  }
        |}
        """.trimMargin())

    /**
     * Supplies the operation name getDevices, which matches the name after query in
     * QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName{public override fun name():
        String = "getDevices"}
  }
}
