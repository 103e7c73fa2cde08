package com.quarera.graphql_whitelists.content

import app.graphql.operations.UserDevicesMarshaller
import com.apollographql.apollo.api.ResponseField
import com.quarera.type.CustomType
import okio.ByteString
import p.a.a.a.m
import p.a.a.a.o
import p.a.a.a.u.e
import p.a.a.a.u.f
import p.a.a.a.u.h
import p.a.a.a.u.i
import p.a.a.a.u.k
import p.a.a.a.u.l
import p.a.a.a.u.n
import p.a.a.a.u.r

class GetUserDevicesLocalAnonymQuery(
val userId: Int
  ) : o<GetUserDevicesLocalAnonymQuery.Data, GetUserDevicesLocalAnonymQuery.Data, m.b> {
  
  @Transient
  private val variables: m.b = object : m.b()
   {
  
    // The key must match the $userId variable name in QUERY_DOCUMENT.
    override fun c(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
        this["userId"] = userId
        }

    override fun b(): e {
      return object : e {
        override fun a(writer: f) {
                // Written under the same name as in c(), so both forms carry one variable.
                writer.a("userId", userId)
        }
      }
    }
  }

  override fun a(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: p.a.a.a.a
  ): ByteString = h.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun b(): String = "f05d25c5fb7c98edb7249d6b04aa80cc00966a92d0c5ffc50dced955d83f48d1"
      
  override fun c(): k<Data> = DataMapper()

  override fun d(): String =QUERY_DOCUMENT

  /**
   * A non-null value that is not Data throws ClassCastException.
   */
  override fun e(data: m.a?): Data? = data as Data?

  override fun f(): m.b = variables
  /**
   * Equality looks at userId alone, so two queries for the same user are interchangeable.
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

  /**
   * Uses userId directly, which keeps it consistent with equals.
   */
  override fun hashCode(): Int {
    return userId
  }


  override fun name(): p.a.a.a.n = OPERATION_NAME

  override fun toString(): String = "GetUserDevicesLocalAnonymQuery(userId=$userId)"
  
  companion object {
    val OPERATION_NAME: p.a.a.a.n = object : p.a.a.a.n {
      override fun name(): String {
        return "getUserDevicesLocalAnonym"
      }
    }
   /**
    * Returns only rows for this user whose state is "available", newest created_at first.
    */
   val QUERY_DOCUMENT: String = i.a("query getUserDevicesLocalAnonym(\$userId: Int!) {\n" +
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
      
      ) : m.a {
   
    
    override fun a(): l = object : l {
      override fun a(writer: r) {
        writer.d(FIELDS[0], privateUserDevice, { list, listItemWriter ->
          if (list != null) {
            for (item in list) {
              listItemWriter.b(UserDevicesMarshaller(item))
            }
          }
        })
      }
    }
    companion object {
     
    /**
     * The arguments here repeat the where and order_by of QUERY_DOCUMENT, with userId as a
     * variable reference; change both together.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField(ResponseField.Type.LIST, "private_UserDevice", "private_UserDevice", mapOf(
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

    override fun toString(): String =
        "Private_UserDevice(__typename=$typename, id=$id, name=$name, device_id=$deviceId, created_at=$createdAt)"

    companion object {
     /**
      * The reader takes these by index, so reordering this array breaks the mapping.
      */
     val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField(ResponseField.Type.INT, "id", "id", emptyMap(), false, emptyList()),
        ResponseField(ResponseField.Type.STRING, "name", "name", emptyMap(), false, emptyList()),
        ResponseField(ResponseField.Type.INT, "Device_id", "Device_id", emptyMap(), false, emptyList()),
        ResponseField.CustomTypeField("created_at", "created_at", emptyMap(), false, emptyList(), CustomType.TIMESTAMPTZ)
      )
     
     /**
      * Every field is required; a null value throws NullPointerException. createdAt stays Any
      * because it is read through the TIMESTAMPTZ custom type.
      */
     val PrivateUserDeviceReader:(n) -> Private_UserDevice = {
         reader ->
           Private_UserDevice(
               typename = reader.e(FIELDS[0])!!,
               id = reader.d(FIELDS[1])!!,
               name = reader.e(FIELDS[2])!!,
               deviceId = reader.d(FIELDS[3])!!,
               createdAt = reader.b(FIELDS[4] as ResponseField.CustomTypeField)!!
             )
       }
     
     // Each list entry is read as a nested object; null entries are rejected by the mapper
     val PrivateUserDeviceItemReader:(n.a) -> Private_UserDevice? =
         {
           it.a(PrivateUserDeviceReader )
         }
     
  }
  }
  class DataMapper : k<Data> {
    override fun a(responseReader: n): Data {
      // A missing list or any null entry throws NullPointerException, so a partial response never
      // yields Data.
      return Data(
          privateUserDevice = responseReader.f(Data.FIELDS[0], Private_UserDevice.PrivateUserDeviceItemReader)!!.map { it!! }
        )
    }
  }
}
