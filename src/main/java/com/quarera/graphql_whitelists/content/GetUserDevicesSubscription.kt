/*
 * Defines an Apollo GraphQL subscription that streams one user's devices whose state is
 * "available", ordered by modified_at then id, both descending. The userId given at construction
 * flows into the variables, which are sent with QUERY_DOCUMENT when composeRequestBody builds the
 * request. Incoming payloads go through SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data. Data and Private_UserDevice can also write themselves back
 * out through their marshallers. Equality and hashing depend only on userId.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.model.UserDevice
import app.graphql.model.UserDeviceMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.quarera.graphql_whitelists.content.GetUserDevicesSubscription.Data
import com.quarera.graphql_whitelists.content.GetUserDevicesSubscription.Private_UserDevice
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class GetUserDevicesSubscription(
  val userId: Int
) : Subscription<Data, Data, Operation.Variables> {
  /**
   * Built once per instance and captures userId; the backing field is marked JVM-transient.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The map key must match the $userId variable declared in QUERY_DOCUMENT, or the server cannot
    // bind the value.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["userId"] = userId
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      // Writes the same value under the same name as valueMap, so the two must be changed
      // together.
      it.writeInt("userId", userId)
    }
  }

  /**
   * One element of the subscription's result list: the type name plus the fields selected by the
   * userDevice fragment.
   */
  data class Private_UserDevice(
    val __typename: String,
    val fragments: Fragments
  ) {
    // Writes the type name followed by the fields of the userDevice fragment
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields are written into the same object writer as __typename, so the output is
      // flat rather than nested.
      UserDeviceMarshaller(fragments.userDevice).marshal(it)
    }

    data class Fragments(
      val userDevice: UserDevice
    ) {
      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }

    companion object {
      /**
       * The marshaller above reads only index 0.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  data class Data(
    val private_UserDevice: List<Private_UserDevice>
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // A null list writes no items, because of the ?. call.
      it.writeList(RESPONSE_FIELDS[0], private_UserDevice) { value, listItemWriter ->
        value?.forEach {
          listItemWriter.writeObject(it.marshaller())
        }
      }
    }

    companion object {
      /**
       * These arguments mirror the query text: userId is a variable reference resolved at send
       * time, state is fixed to "available", and the order is modified_at desc, then id desc. The
       * false flag marks the list non-optional, which the parser's !! relies on.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("private_UserDevice", "private_UserDevice",
          mapOf("where" to mapOf("User_id" to mapOf("_eq" to mapOf("kind" to "Variable", "variableName" to "userId")), "state" to mapOf("_eq" to "available")), "order_by" to listOf(mapOf("modified_at" to "desc", "id" to "desc"))),
          false, null)
      )
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the raw and the wrapped type, so it passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * A new parser is created on every call.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetUserDevicesSubscriptionParser()

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer, then reuses the BufferedSource path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This overload never uses persisted queries and always includes the query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun operationId(): String = OPERATION_ID

  /**
   * Only userId is compared, so two subscriptions for the same user are equal. This matches
   * hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other is GetUserDevicesSubscription) {
      if (userId == other.userId) {
        return true
      }
    }
    return false
  }

  /**
   * The userId itself serves as the hash, which keeps equal instances hashing alike.
   */
  override fun hashCode(): Int = userId

  override fun toString(): String = "GetUserDevicesSubscription(userId=$userId)"

  companion object {
    /**
     * This value is returned by operationId().
     */
    const val OPERATION_ID: String = "4bd62e62e2d0c9317ba207b26111d260eee1f1450ac9eeb1ec866fe4b7a2f759"

    /**
     * The text is minified before sending. The userDevice fragment selects __typename, id, name,
     * Device_id and modified_at.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("subscription getUserDevicesSubscription(\$userId: Int!) {\n"
        + "  private_UserDevice(where: {User_id: {_eq: \$userId}, state: {_eq: \"available\"}}, order_by: [{modified_at: desc, id: desc}]) {\n"
        + "    __typename\n"
        + "    ...userDevice\n"
        + "  }\n"
        + "}\n"
        + "fragment userDevice on private_UserDevice {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  Device_id\n"
        + "  modified_at\n"
        + "}")

    val OPERATION_NAME: OperationName = object : OperationName {
      // This must match the operation name written in QUERY_DOCUMENT.
      override fun name(): String = "getUserDevicesSubscription"
    }
  }
}
