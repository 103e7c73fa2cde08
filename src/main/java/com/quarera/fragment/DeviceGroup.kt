/*
 * Maps the DeviceGroup GraphQL fragment between Apollo's ResponseReader/ResponseWriter and a
 * Kotlin data class. The companion's responseFields array is shared by both directions, which
 * address fields by index. invoke reads the fields in array order and builds the object.
 * marshaller writes them back in the same order. Nested translation entries are parsed by
 * Translatable_field.fromReader and written through DeviceGroupInfoMarshaller.
 */
package com.quarera.fragment

import app.graphql.model.DeviceGroupInfoMarshaller
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class DeviceGroup(
  val __typename: String,
  val id: Int,
  val translatable_fields: List<Translatable_field>
) {
  companion object {
    /**
     * invoke and marshaller both rely on these index positions, so reordering or inserting an
     * entry shifts every responseFields[n] they use. A fourth argument of false marks a field
     * non-optional, which matches the !! reads below.
     */
    val responseFields: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, emptyList()),
      ResponseField.forInt("id", "id", null, false, emptyList()),
      // translations are filtered by the query's "locale" variable
      ResponseField.forList("translatable_fields", "translatable_fields", mapOf<String, Any>("where" to mapOf<String, Any>("locale" to mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to "Variable", "variableName" to "locale")))), false, emptyList())
    )

    /**
     * Reads one DeviceGroup object. A required field that comes back null throws
     * NullPointerException at its !!, so a partial response fails instead of yielding a half-built
     * object.
     */
    fun invoke(reader: ResponseReader): DeviceGroup {
      val __typename = reader.readString(DeviceGroup.responseFields[0])!!
      val id = reader.readInt(DeviceGroup.responseFields[1])!!
      // Each list item is read as a nested object through Translatable_field.fromReader. The
      // trailing map turns List<Translatable_field?> into a non-null list and throws on a null
      // element, so an empty list passes but [entry, null] does not.
      val translatableFields=reader.readList(DeviceGroup.responseFields[2], {
        it.readObject { reader ->
          DeviceGroup.Translatable_field.fromReader(
            reader
          )
        }
      })!!.map { it!! }
      return DeviceGroup(
        __typename, id, translatableFields

      )
    }
  }

  /**
   * Writes fields in responseFields order. The safe call skips the loop when the callback receives
   * a null list, and each present item is handed to DeviceGroupInfoMarshaller.
   */
  fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      writer.writeString(DeviceGroup.responseFields[0], this@DeviceGroup.__typename)
      writer.writeInt(DeviceGroup.responseFields[1], this@DeviceGroup.id)
      writer.writeList(DeviceGroup.responseFields[2], translatable_fields, { list, listItemWriter ->
        list?.forEach { translatableFieldsItem ->
          listItemWriter.writeObject(DeviceGroupInfoMarshaller(translatableFieldsItem))
        }
      })
    }
  }

  data class Translatable_field(
    val __typename: String,
    val name: String?
  ) {
    companion object {
      val responseFields: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forString("name", "name", null, true, emptyList())
      )

      /**
       * Only __typename is required here. name is declared optional, so a translation with no name
       * yields Translatable_field(typename, null).
       */
      fun fromReader(reader: ResponseReader): DeviceGroup.Translatable_field {
        val __typename = reader.readString(DeviceGroup.Translatable_field.responseFields[0])!!
        val name = reader.readString(DeviceGroup.Translatable_field.responseFields[1])
        return DeviceGroup.Translatable_field(__typename, name)
      }
    }
  }
}
