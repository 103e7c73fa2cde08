/*
 * Maps a GraphQL device fragment from an Apollo ResponseReader into immutable data classes. Each
 * companion holds a RESPONSE_FIELDS array that describes the fields in a fixed order, and its
 * invoke operator reads them back by index. The outer reader hands each element of the
 * translatable_fields list to the nested TranslatableField reader. Fields marked non-nullable in
 * the array are read with a non-null assertion, so a response missing one of them fails with an
 * exception and no partial Device is built.
 */
package com.quarera.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Nullable properties match the fields flagged optional in RESPONSE_FIELDS, and non-null ones
 * match those read with a non-null assertion.
 */
data class Device(
  val __typename: String,
  val id: Int,
  val protocol_type: Int?,
  val broadcast_name: String?,
  val image_id: String,
  val catalog: Boolean,
  val parent_id: Int?,
  val pairing_image_id: String,
  val vendor_id: Int?,
  val slug: String?,
  val translatable_fields: List<TranslatableField>
) {
  data class TranslatableField(
    val __typename: String,
    val name: String?,
    val description: String?,
    val pairing_text: String?
  ) {
    // The string form carries the GraphQL type name
    override fun toString(): String =
        "Translatable_field(__typename=$__typename, name=$name, description=$description, pairing_text=$pairing_text)"

    companion object {
      /**
       * Indices 0 to 3 here are the indices invoke reads, so the order must stay in step with it.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forString("name",
              "name", emptyMap(),
              true, emptyList()),
          ResponseField.forString("description",
              "description", emptyMap(),
              true, emptyList()),
          ResponseField.forString("pairing_text",
              "pairing_text", emptyMap(),
              true, emptyList())
      )

      /**
       * Only __typename is asserted non-null, and the other three strings pass through as null
       * when they are absent.
       */
      operator fun invoke(reader: ResponseReader): TranslatableField =
        Device.TranslatableField(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            name = reader.readString(RESPONSE_FIELDS[1]),
            description = reader.readString(RESPONSE_FIELDS[2]),
            pairing_text = reader.readString(RESPONSE_FIELDS[3])
        )
    }
  }

  companion object {
    /**
     * Field names are kept in locals so each name string is written once and reused as both
     * response name and field name.
     */
    val RESPONSE_FIELDS: Array<ResponseField> = run {
      val __typename = "__typename"
      val id = "id"
      val protocol_type = "protocol_type"
      val broadcast_name = "broadcast_name"
      val image_id = "image_id"
      val catalog = "catalog"
      val parent_id = "parent_id"
      val pairing_image_id = "pairing_image_id"
      val vendor_id = "vendor_id"
      val slug = "slug"
      val translatable_fields = "translatable_fields"
      val locale = "locale"

      // These nested maps form the argument where: {locale: {_eq: locale variable}}, and the
      // Variable kind makes Apollo fill it from the operation's locale variable.
      val _eq_key = "_eq"
      val _eq_value = mapOf(Pair("kind", "Variable"), Pair("variableName",
          locale))

      val locale_key = "locale"
      val locale_value = mapOf(Pair(_eq_key, _eq_value))

      val where_key = "where"
      val where_value: Map<String, Any> = mapOf(Pair(locale_key, locale_value))
      // Array positions 0 to 10 are the indices used by invoke, so adding or reordering a field
      // means updating both places together.
      arrayOf(
          ResponseField.forString(__typename, __typename,
              emptyMap(), false, emptyList()),
          ResponseField.forInt(id, id, emptyMap(),
              false, emptyList()),
          ResponseField.forInt(protocol_type,
              protocol_type,
              emptyMap(), true, emptyList()),
          ResponseField.forString(broadcast_name,
              broadcast_name, emptyMap(),
              true, emptyList()),
          ResponseField.forString(image_id,
              image_id, emptyMap(), false,
              emptyList()),
          ResponseField.forBoolean(catalog, catalog,
              emptyMap(), false, emptyList()),
          ResponseField.forInt(parent_id, parent_id,
              emptyMap(), true, emptyList()),
          ResponseField.forString(pairing_image_id,
              pairing_image_id, emptyMap(),
              false, emptyList()),
          ResponseField.forInt(vendor_id,
              vendor_id, emptyMap(), true,
              emptyList()),
          ResponseField.forString(slug,
              slug, emptyMap(), true,
              emptyList()),
          ResponseField.forList(translatable_fields,
              translatable_fields,
              mapOf(Pair(where_key, where_value)), false, emptyList())
      )
    }

    /**
     * Each field is read by its array index, and a null for any field flagged non-optional throws
     * a NullPointerException.
     */
    operator fun invoke(reader: ResponseReader): Device {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val protocol_type = reader.readInt(RESPONSE_FIELDS[2])
      val broadcast_name = reader.readString(RESPONSE_FIELDS[3])
      val image_id = reader.readString(RESPONSE_FIELDS[4])!!
      val catalog = reader.readBoolean(RESPONSE_FIELDS[5])!!
      val parent_id = reader.readInt(RESPONSE_FIELDS[6])
      val pairing_image_id = reader.readString(RESPONSE_FIELDS[7])!!
      val vendor_id = reader.readInt(RESPONSE_FIELDS[8])
      val slug = reader.readString(RESPONSE_FIELDS[9])
      // Each list element is read as a nested object through TranslatableField's reader, and both
      // the list and every element are asserted non-null.
      val translatable_fields = reader.readList(RESPONSE_FIELDS[10]) { reader ->
        reader.readObject { reader -> Device.TranslatableField(reader) }
      }!!.map { it!! }
      return Device(__typename, id, protocol_type, broadcast_name, image_id, catalog,
          parent_id, pairing_image_id, vendor_id, slug, translatable_fields)
    }
  }
}
