package com.quarera.fragment

import app.graphql.model.DeviceGroupInfoMarshaller
import com.apollographql.apollo.api.ResponseField
import p.a.a.a.u.l
import p.a.a.a.u.n
import p.a.a.a.u.r

data class DeviceGroup(
  val __typename: String,
  val id: Int,
  val translatable_fields: List<Translatable_field>
) {
  companion object {
    /**
     * Order matters: invoke and marshaller look fields up by index 0 to 2, so inserting or
     * reordering entries shifts which field each read and write uses.
     */
    val responseFields: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, emptyList()),
      ResponseField.forInt("id", "id", null, false, emptyList()),
      // translations are filtered by the query's "locale" variable
      ResponseField.forList("translatable_fields", "translatable_fields", mapOf<String, Any>("where" to mapOf<String, Any>("locale" to mapOf<String, Any>("_eq" to mapOf<String, Any>("kind" to "Variable", "variableName" to "locale")))), false, emptyList())
    )

    fun invoke(reader: n): DeviceGroup {
      // The `!!` throws NullPointerException on null, matching the non-optional false flags
      // declared above.
      val __typename = reader.e(DeviceGroup.responseFields[0])!!
      val id = reader.d(DeviceGroup.responseFields[1])!!
      // The list and every element are forced non-null, so one null entry throws; an empty list
      // gives an empty translatable_fields.
      val translatableFields=reader.f(DeviceGroup.responseFields[2], {
        it.a { reader ->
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

  fun marshaller(): l = object : l {
    override fun a(writer: r) {
      writer.f(DeviceGroup.responseFields[0], this@DeviceGroup.__typename)
      writer.a(DeviceGroup.responseFields[1], this@DeviceGroup.id)
      // A null list writes no items.
      writer.d(DeviceGroup.responseFields[2], translatable_fields, { list, listItemWriter ->
        list?.forEach { translatableFieldsItem ->
          listItemWriter.b(DeviceGroupInfoMarshaller(translatableFieldsItem))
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

      fun fromReader(reader: n): DeviceGroup.Translatable_field {
        val __typename = reader.e(DeviceGroup.Translatable_field.responseFields[0])!!
        // name is declared optional, so null is kept.
        val name = reader.e(DeviceGroup.Translatable_field.responseFields[1])
        return DeviceGroup.Translatable_field(__typename, name)
      }
    }
  }
}
