/*
 * Defines the getDeviceGroups GraphQL query. It holds a required locale and optional slugs and
 * vendors filters, exposes them as variables, and supplies the document text, request-body
 * composition and response parsing. A response goes from SimpleOperationResponseParser into
 * DataReader, which fills Data with DeviceGroupItem values; Data.marshaller writes them back out
 * through DeviceGroupListWriter.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.quarera.fragment.DeviceGroup
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class GetDeviceGroupsQuery(
  val locale: String,
  val slugs: Input<List<String>>,
  val vendors: Input<List<Int>>
) : Query<GetDeviceGroupsQuery.Data, GetDeviceGroupsQuery.Data, Operation.Variables> {

  @Transient
  val variables = object : Operation.Variables() {

    // Optional inputs are only sent when they were defined.
    override fun valueMap(): Map<String, Any?> {
      // Example: locale "en", slugs undefined and vendors defined as [1, 2] give {locale=en,
      // vendors=[1, 2]}; locale is required, so it is always present.
      val result = mutableMapOf<String, Any?>()
      result["locale"] = locale
      if (slugs.defined) {
        result["slugs"] = slugs.value
      }
      if (vendors.defined) {
        result["vendors"] = vendors.value
      }
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {

        /**
         * Follows the same inclusion rule as valueMap, and each list is wrapped in a ListWriter
         * that emits its elements in order.
         */
        override fun marshal(writer: InputFieldWriter) {
          writer.writeString("locale", locale)
          if (slugs.defined) {
            // A list that is defined but null passes null to writeList instead of being skipped.
            writer.writeList("slugs",
                slugs.value?.let { SlugsListWriter(it) })
          }
          if (vendors.defined) {
            writer.writeList("vendors",
                vendors.value?.let { VendorsListWriter(it) })
          }
        }
      }
    }
  }

  override fun name(): OperationName = OPERATION

  /**
   * Delegates to the library composer and lets the caller choose persisted-query and document
   * inclusion; the shorter overloads fix these to false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Byte input is written into an okio Buffer and handed to the BufferedSource overload, so both
   * paths share one parser; the overloads without adapters use ScalarTypeAdapters.DEFAULT.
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
   * Constant for the class; it does not vary with locale, slugs or vendors.
   */
  override fun operationId(): String = "407d11a00692a1b3df6c0e521bce4dde207a59023b89c7af978edb2f4cfa9caa"

  /**
   * Returns a new DataReader on each call; the parser uses it to turn the response's data object
   * into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataReader()

  override fun queryDocument(): String = DOCUMENT

  /**
   * Identity returns true at once; otherwise all three inputs must match, with slugs and vendors
   * compared by Input's own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this !== other) {
      if (other !is GetDeviceGroupsQuery || locale != other.locale || slugs != other.slugs ||
          vendors != other.vendors) {
        return false
      }
    }
    return true
  }

  /**
   * Data serves as both the response data type and the wrapped type, so the value passes through
   * unchanged, including null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Combines the same three fields as equals with the usual multiplier of 31, so equal queries
   * hash equally.
   */
  override fun hashCode(): Int {
    var result = locale.hashCode()
    result = result * 31 + slugs.hashCode()
    result = result * 31 + vendors.hashCode()
    return result
  }

  override fun toString(): String {
    return "GetDeviceGroupsQuery(locale=$locale, slugs=$slugs, vendors=$vendors)"
  }

  /**
   * The list is non-null, because DataReader throws if the field or any of its items is null.
   */
  data class Data(
    val device_group: List<DeviceGroupItem>
  ) : Operation.Data {

    override fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {

        override fun marshal(writer: ResponseWriter) {
          writer.writeList(FIELDS[0],
              device_group, DeviceGroupListWriter)
        }
      }
    }

    companion object {

      /**
       * Field definition for device_group, marked not optional, with arguments that mirror the
       * document. Each variable reference is a map holding kind Variable and a variableName that
       * matches a key of valueMap.
       */
      val FIELDS = arrayOf(
          ResponseField.forList("device_group", "device_group", mapOf<String, Any>(
              "order_by" to listOf(mapOf<String, Any>(
                  "translations" to "asc")),
              "where" to mapOf<String, Any>(
                  "state" to mapOf<String, Any>(
                      "_eq" to "available"),
                  "device_group_tags" to mapOf<String, Any>(
                      "tag" to mapOf<String, Any>(
                          "slug" to mapOf<String, Any>(
                              "_in" to mapOf<String, Any>(
                                  "kind" to "Variable",
                                  "variableName" to "slugs")))),
                  "devices" to mapOf<String, Any>(
                      "vendor_id" to mapOf<String, Any>(
                          "_in" to mapOf<String, Any>(
                              "kind" to "Variable",
                              "variableName" to "vendors")),
                      "translatable_fields" to mapOf<String, Any>(
                          "locale" to mapOf<String, Any>(
                              "_eq" to mapOf<String, Any>(
                                  "kind" to "Variable",
                                  "variableName" to "locale")))))), false,
              emptyList())
      )
    }
  }

  data class DeviceGroupItem(
    val __typename: String,
    val fragments: Fragments
  ) {

    override fun toString(): String {
      return "Device_group(__typename=${__typename}, fragments=$fragments)"
    }

    /**
     * Holds the deviceGroup fragment read at the item's position; its field is keyed by
     * __typename.
     */
    data class Fragments(
      val deviceGroup: DeviceGroup
    ) {

      companion object {

        val FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", emptyList()))
      }
    }

    companion object {

      val FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )
    }
  }

  companion object {

    val OPERATION: OperationName = object : OperationName {

      override fun name(): String = "getDeviceGroups"
    }

    /**
     * The query text together with its deviceGroup fragment, minified; the variable names used
     * here are the same ones used in FIELDS and valueMap.
     */
    val DOCUMENT: String = QueryDocumentMinifier.minify(
        "query getDeviceGroups(\$locale: String!, \$slugs: [String!], \$vendors: [Int!]) {\n  device_group(order_by: [{translations: asc}], where: {state: {_eq: \"available\"}, device_group_tags: {tag: {slug: {_in: \$slugs}}}, devices: {vendor_id: {_in: \$vendors}, translatable_fields: {locale: {_eq: \$locale}}}}) {\n    __typename\n    ...deviceGroup\n  }\n}\nfragment deviceGroup on device_group {\n  __typename\n  id\n  translatable_fields(where: {locale: {_eq: \$locale}}) {\n    __typename\n    name\n  }\n}")
  }
}
