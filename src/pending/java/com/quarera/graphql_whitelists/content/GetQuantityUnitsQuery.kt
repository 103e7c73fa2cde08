package com.quarera.graphql_whitelists.content

import app.graphql.operations.QuantityItemMarshaller
import app.graphql.operations.QuantityUnitMarshaller
import com.apollographql.apollo.api.ResponseField
import okio.ByteString
import p.a.a.a.a
import p.a.a.a.j
import p.a.a.a.m
import p.a.a.a.n
import p.a.a.a.o
import p.a.a.a.u.e_2
import p.a.a.a.u.h
import p.a.a.a.u.i
import p.a.a.a.u.k
import p.a.a.a.u.l
import p.a.a.a.u.r

data class GetQuantityUnitsQuery(
  val locale: j<String> = j(null, false),
  val ids: j<List<Int>> = j(null, false),
) : o<GetQuantityUnitsQuery.Data, GetQuantityUnitsQuery.Data, m.b> {
  @Transient
  private val variablesImpl: m.b = object : m.b() {
    // A key is added only when its flag is set, so an unset variable is left out, while a set flag
    // with a null value still sends the key with null.
    override fun c() = mutableMapOf<String, Any?>().apply {
      if (locale.b) {
        this["locale"] = locale.a
      }
      if (ids.b) {
        this["ids"] = ids.a
      }
    }

    // Must write the same keys under the same conditions as the map above, so both forms of the
    // variables agree.
    override fun b() = e_2 { writer ->
      if (locale.b) {
        writer.e("locale", locale.a)
      }
      if (ids.b) {
        // A null id list is written as null rather than wrapped, since IdsListWriter takes a
        // non-null list.
        writer.b("ids", if (ids.a != null) IdsListWriter(ids.a!!) else null)
      }
    }
  }

  override fun a(autoPersistQueries: Boolean,
      withQueryDocument: Boolean, scalarTypeAdapters: a): ByteString =
      h.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun b(): String = OPERATION_ID

  override fun d(): String = QUERY_DOCUMENT

  override fun f(): m.b = variablesImpl

  override fun c(): k<Data> = DataMapper()

  override fun e(data: Data): Data = data

  override fun name(): n = OPERATION_NAME

  data class Data(
    val quantity_unit: List<Quantity_unit>
  ) : m.a {
    override fun a() = l { writer ->
      writer.d(FIELDS[0], quantity_unit) { value, listItemWriter ->
        value?.forEach {
          listItemWriter.b(QuantityUnitMarshaller(it))
        }
      }
    }

    companion object {
      /**
       * The where-argument binds the "ids" variable, so only units whose id is in that list are
       * requested.
       */
      val FIELDS = arrayOf(ResponseField(type = ResponseField.Type.LIST, responseName =
      "quantity_unit", fieldName = "quantity_unit", arguments =
      mapOf("where" to mapOf("id" to mapOf("_in" to mapOf("kind" to "Variable",
          "variableName" to "ids")))), optional = false, conditions = emptyList()))
    }
  }

  data class Quantity_unit(
    val __typename: String,
    val id: Int,
    val type: Int,
    val multiplier: Int,
    val translatable_fields: List<Translatable_field>
  ) {
    companion object {
      /**
       * DataMapper reads these by index, so this order must match FIELDS[0] to FIELDS[4] there;
       * translatable_fields is filtered by the "locale" variable.
       */
      val FIELDS = arrayOf(ResponseField(type = ResponseField.Type.STRING, responseName =
      "__typename", fieldName = "__typename", arguments = emptyMap(), optional =
      false, conditions = emptyList()), ResponseField(type = ResponseField.Type.INT, responseName = "id",
          fieldName = "id", arguments = emptyMap(), optional = false, conditions =
      emptyList()), ResponseField(type = ResponseField.Type.INT, responseName = "type", fieldName =
      "type", arguments = emptyMap(), optional = false, conditions = emptyList()),
          ResponseField(type = ResponseField.Type.INT, responseName = "multiplier", fieldName =
          "multiplier", arguments = emptyMap(), optional = false, conditions =
          emptyList()), ResponseField(type = ResponseField.Type.LIST, responseName = "translatable_fields",
          fieldName = "translatable_fields", arguments = mapOf("where" to mapOf("locale"
          to mapOf("_eq" to mapOf("kind" to "Variable", "variableName" to "locale")))),
          optional = false, conditions = emptyList()))

      /**
       * A null list writes no items.
       */
      val TRANSLATABLEFIELDS_DOT_WRITER: (List<Translatable_field>?,
          r.a) -> Unit = { value, listItemWriter ->
        value?.forEach {
          listItemWriter.b(QuantityItemMarshaller(it))
        }
      }
    }
  }

  data class Translatable_field(
    val __typename: String,
    val name: String?
  ) {
    companion object {
      /**
       * name is the only optional field and may stay null; every other field is read with !!.
       */
      val FIELDS = arrayOf(ResponseField(type = ResponseField.Type.STRING, responseName =
      "__typename", fieldName = "__typename", arguments = emptyMap(), optional =
      false, conditions = emptyList()), ResponseField(type = ResponseField.Type.STRING, responseName = "name",
          fieldName = "name", arguments = emptyMap(), optional = true, conditions =
      emptyList()))
    }
  }

  class DataMapper : k<Data> {
    override fun a(reader: p.a.a.a.u.n): Data {
      // A missing required field or a null list item throws NullPointerException here instead of
      // giving a partial Data.
      val quantityUnits = reader.f(Data.FIELDS[0]) { listItemReader ->
        listItemReader.a { reader ->
          Quantity_unit(__typename = reader.e(Quantity_unit.FIELDS[0])!!, id =
              reader.d(Quantity_unit.FIELDS[1])!!, type = reader.d(Quantity_unit.FIELDS[2])!!,
              multiplier = reader.d(Quantity_unit.FIELDS[3])!!, translatable_fields =
              reader.f(Quantity_unit.FIELDS[4]) { listItemReader ->
                listItemReader.a { reader ->
                  Translatable_field(__typename = reader.e(Translatable_field.FIELDS[0])!!, name =
                      reader.e(Translatable_field.FIELDS[1]))
                }
              }!!.map { it!! })
        }
      }!!.map { it!! }

      return Data(quantityUnits)
    }
  }

  companion object {
    const val OPERATION_ID: String =
      "e17a8d1257c37748bbee22e219a03ee883113d2e25b46b4a06b454edeb052afd"

    /**
     * The names $locale and $ids must match the variable keys written above and the variableName
     * entries in FIELDS.
     */
    val QUERY_DOCUMENT: String = i.a(
        "query getQuantityUnits(\$locale: String, \$ids:[Int!]) {\n  quantity_unit(where: {id: {_in: \$ids}}) {\n    __typename\n    id\n    type\n    multiplier\n    translatable_fields(where: {locale: {_eq: \$locale}}) {\n      __typename\n      name\n    }\n  }\n}"
        )

    val OPERATION_NAME: n = object : n {
      override fun name(): String = "getQuantityUnits"
    }
  }
}
