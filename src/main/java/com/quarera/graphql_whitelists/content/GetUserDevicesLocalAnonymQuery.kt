/*
 * Describes one GraphQL query for the Apollo client. It carries a user id as its only variable and
 * supplies the minified query text and a fixed operation id for the request body. It turns the
 * JSON response into a Data object holding that user's available devices, newest first. Requests
 * go through composeRequestBody, which hands this object to OperationRequestBodyComposer;
 * responses go through parse, where SimpleOperationResponseParser calls DataMapper, which reads
 * the list with the readers in Private_UserDevice. The field tables in the companion objects are
 * shared by reading and writing, so their names and order must stay aligned with the query text.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.operations.UserDevicesMarshaller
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
import com.quarera.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class GetUserDevicesLocalAnonymQuery(
val userId: Int
  ) : Query<GetUserDevicesLocalAnonymQuery.Data, GetUserDevicesLocalAnonymQuery.Data, Operation.Variables> {
  
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables()
   {
  
    // A LinkedHashMap keeps insertion order; with one entry the map is just userId mapped to the
    // constructor value, under the same name the query text declares as $userId.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
        this["userId"] = userId
        }

    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
                // Written as a non-null Int, matching the Int! type of $userId in the query text.
                writer.writeInt("userId", userId)
        }
      }
    }
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so every parse overload ends in the BufferedSource version
   * above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The defaults send the full query text (withQueryDocument true) with persisted queries off
   * (autoPersistQueries false).
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixed identifier the library can send for this operation when persisted queries are enabled.
   */
  override fun operationId(): String = "f05d25c5fb7c98edb7249d6b04aa80cc00966a92d0c5ffc50dced955d83f48d1"
      
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

  override fun queryDocument(): String =QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type, so this only casts.
   */
  override fun wrapData(data: Data?): Data? = data as Data?

  override fun variables(): Operation.Variables = variables
  /**
   * Equality and hashCode rest on userId alone; for example, two queries built with userId 7 are
   * equal and both hash to 7.
   */
  override fun equals(other: Any?): Boolean {
    when {
      this === other -> return true
      other is GetUserDevicesLocalAnonymQuery -> {
        return this.userId == other.userId
      }
      else -> return false
    }
  }

  override fun hashCode(): Int {
    return userId
  }


  override fun name(): OperationName = OPERATION_NAME

  override fun toString(): String = "GetUserDevicesLocalAnonymQuery(userId=$userId)"
  
  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "getUserDevicesLocalAnonym"
      }
    }
   /**
    * Selects only this user's devices whose state is available, ordered by created_at descending;
    * minify squeezes the whitespace before the text is sent.
    */
   val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query getUserDevicesLocalAnonym(\$userId: Int!) {\n" +
        "  private_UserDevice(where: {User_id: {_eq: \$userId}, state: {_eq: \"available\"}}, order_by: [{created_at: desc}]) {\n" +
        "    __typename\n" +
        "    id\n" +
        "    name\n" +
        "    Device_id\n" +
        "    created_at\n" +
        "  }\n" +
        "}")
  }
  data class Data(
      val privateUserDevice: List<Private_UserDevice>
      
      ) : Operation.Data {
   
    
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // The callback writes nothing for a null list; otherwise items are written in list order.
        writer.writeList(FIELDS[0], privateUserDevice, { list, listItemWriter ->
          if (list != null) {
            for (item in list) {
              listItemWriter.writeObject(UserDevicesMarshaller(item))
            }
          }
        })
      }
    }
    companion object {
     
    /**
     * The arguments mirror the where and order_by clauses of QUERY_DOCUMENT. The userId entry is a
     * variable reference resolved from the operation's variables, not a literal. The false flag
     * marks the list as non-nullable.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("private_UserDevice", "private_UserDevice", mapOf(
            "where" to mapOf(
                "User_id" to mapOf(
                    "_eq" to mapOf(
                        "kind" to "Variable", 
                        "variableName" to "userId"
                        )
                  ), 
                "state" to mapOf(
                    "_eq" to "available"
                  )
                ), 
            "order_by" to listOf(mapOf(
                "created_at" to "desc"
              ))
          ), false, emptyList())
      )
  }
    
    /**
     * Compares the device lists element by element, so two results with the same devices in a
     * different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
      when {
        this === other -> return true
        other is Data -> {
          return this.privateUserDevice == other.privateUserDevice
        }
        else -> return false
      }
    }

    override fun hashCode(): Int {
      return privateUserDevice.hashCode()

    }

    override fun toString(): String = "Data(private_UserDevice=$privateUserDevice)"
  }

    data class Private_UserDevice(
        val typename: String,
        val id: Int,
        val name: String,
        val deviceId: Int,
        val createdAt: Any
        
        ) {

    /**
     * Prints the GraphQL field names rather than the Kotlin property names.
     */
    override fun toString(): String =
        "Private_UserDevice(__typename=$typename, id=$id, name=$name, device_id=$deviceId, created_at=$createdAt)"

    companion object {
     /**
      * Positions 0 to 4 are the indexes the reader below uses, so reordering this array would read
      * values into the wrong properties. created_at is a TIMESTAMPTZ custom scalar, so its runtime
      * type depends on the adapter in the ScalarTypeAdapters passed to parse, which is why
      * createdAt is typed Any.
      */
     val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forInt("id", "id", emptyMap(), false, emptyList()),
        ResponseField.forString("name", "name", emptyMap(), false, emptyList()),
        ResponseField.forInt("Device_id", "Device_id", emptyMap(), false, emptyList()),
        ResponseField.forCustomType("created_at", "created_at", emptyMap(), false, CustomType.TIMESTAMPTZ, emptyList())
      )
     
     /**
      * Every field is required: a missing or null value makes !! throw NullPointerException, which
      * fails the whole parse.
      */
     val PrivateUserDeviceReader:(ResponseReader) -> Private_UserDevice = {
         reader ->
           Private_UserDevice(
               typename = reader.readString(FIELDS[0])!!,
               id = reader.readInt(FIELDS[1])!!,
               name = reader.readString(FIELDS[2])!!,
               deviceId = reader.readInt(FIELDS[3])!!,
               createdAt = reader.readCustomType(FIELDS[4] as ResponseField.CustomTypeField)!!
             )
       }
     
     // Each list entry is read as a nested object; null entries are rejected by the mapper
     val PrivateUserDeviceItemReader:(ResponseReader.ListItemReader) -> Private_UserDevice =
         {
           it.readObject(PrivateUserDeviceReader )
         }
     
  }
  }
  class DataMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      // A null list also fails at !!. The mapped list keeps the server's order, which the query
      // sets to created_at descending.
      return Data(
          privateUserDevice = responseReader.readList(Data.FIELDS[0], Private_UserDevice.PrivateUserDeviceItemReader)!!.map { it!! }
        )
    }
  }
}
