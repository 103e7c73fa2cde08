package com.quarera.graphql_whitelists.content

import app.graphql.operations.RecipeSuggestionMarshaller
import com.apollographql.apollo.api.ResponseField
import okio.ByteString
import p.a.a.a.j
import p.a.a.a.m
import p.a.a.a.n
import p.a.a.a.o
import p.a.a.a.u.e_2
import p.a.a.a.u.f
import p.a.a.a.u.h
import p.a.a.a.u.i
import p.a.a.a.u.k
import p.a.a.a.u.l
import p.a.a.a.u.r

/**
 * Variables for getSearchSuggestions. deviceId and vendors sit in j wrappers and may be left out;
 * the other four are always sent.
 */
data class GetSearchSuggestionsQuery(
  val deviceId: j<Int>,
  val vendors: j<List<Int>>,
  val searchString: String,
  val locale: String,
  val limit: Int,
  val offset: Int
) : o<com.quarera.graphql_whitelists.content.GetSearchSuggestionsQuery.Data, com.quarera.graphql_whitelists.content.GetSearchSuggestionsQuery.Data, m.b>
{
  override fun f(): m.b {
    return variables
  }

  override fun d(): String {
    return QUERY_DOCUMENT
  }

  override fun e(data: Data?): com.quarera.graphql_whitelists.content.GetSearchSuggestionsQuery.Data? {
    return data
  }

  override fun c(): k<com.quarera.graphql_whitelists.content.GetSearchSuggestionsQuery.Data> {
    return ResponseMapper()
  }

  /**
   * Transient keeps this object out of the data class's serialized form. c() rebuilds its map from
   * the current properties on every call.
   */
  @Transient
  val variables = object : m.b()
  {
    override fun c(): Map<String, Any?> {
      val valueMap = mutableMapOf<String, Any?>()
      // deviceId and vendors enter the map only when their b flag is set. Otherwise the key is
      // absent, not mapped to null.
      if (deviceId.b) {
        valueMap["deviceId"] = deviceId.a
      }
      if (vendors.b) {
        valueMap["vendors"] = vendors.a
      }
      // QUERY_DOCUMENT declares these four non-null (String!, Int!), so they are always written.
      valueMap["searchString"] = searchString
      valueMap["locale"] = locale
      valueMap["limit"] = limit
      valueMap["offset"] = offset
      return valueMap
    }

    override fun b(): e_2 {
      return object : e_2
      {
        // Must write the same keys under the same conditions as c() above, or the map and the
        // writer disagree.
        override fun a(writer: f) {
          if (deviceId.b) {
            writer.a("deviceId", deviceId.a)
          }
          if (vendors.b) {
            // If vendors is set but holds a null list, null is written instead of a list item
            // writer.
            writer.b("vendors",
              vendors.a?.let { value ->
                object : f.b {
                  override fun a(listItemWriter: f.a) {
                    value.forEach {
                      listItemWriter.a(it)
                    }
                  }
                }
              }
            )
          }
          // searchString is used as an _ilike pattern, so any wildcards, for example "%soup%",
          // must already be in it.
          writer.e("searchString", searchString)
          writer.e("locale", locale)
          writer.a("limit", limit)
          // With offset 20 and limit 10, matches 21 to 30 come back, ordered by view_count
          // descending.
          writer.a("offset", offset)
        }
      }
    }
  }

  override fun b(): String {
    return OPERATION_ID
  }

  override fun name(): n {
    return OPERATION_NAME
  }

  override fun a(pretty: Boolean, autoPersistQueries: Boolean, scalarTypeAdapters: p.a.a.a.a): ByteString {
    return h.a(this, pretty, autoPersistQueries, scalarTypeAdapters)
  }

  data class Data(val recipe: List<Recipe2>) : m.a {

    override fun a(): l {
      return object : l {
        override fun a(writer: r) {
          // Null values write no items. Each recipe is written through RecipeSuggestionMarshaller.
          writer.d(RESPONSE_FIELDS[0], this@Data.recipe) { values, listItemWriter ->
            values?.forEach { value ->
              listItemWriter.b(RecipeSuggestionMarshaller(value))
            }
          }
        }
      }
    }

    companion object {
      /**
       * These arguments mirror the recipe field in QUERY_DOCUMENT, with each variable given as a
       * kind/variableName map. Edit both together. ResponseMapper reads index 0.
       */
      val RESPONSE_FIELDS = arrayOf(
        ResponseField(
          ResponseField.Type.LIST,
          "recipe",
          "recipe",
          mapOf(
            "order_by" to listOf(mapOf("view_count" to "desc")),
            "where" to mapOf(
              "state" to mapOf("_eq" to "available"),
              "translatable_fields" to mapOf(
                "locale" to mapOf("_eq" to mapOf("kind" to "Variable", "variableName" to "locale")),
                "name" to mapOf("_ilike" to mapOf("kind" to "Variable", "variableName" to "searchString"))
              ),
              "recipe_descriptions" to mapOf(
                "state" to mapOf("_eq" to "available"),
                "translatable_fields" to mapOf("locale" to mapOf("_eq" to mapOf("kind" to "Variable", "variableName" to "locale"))),
                "vendor_id" to mapOf("_in" to mapOf("kind" to "Variable", "variableName" to "vendors")),
                "devices" to mapOf("device_id" to mapOf("_eq" to mapOf("kind" to "Variable", "variableName" to "deviceId")))
              )
            ),
            "offset" to mapOf("kind" to "Variable", "variableName" to "offset"),
            "limit" to mapOf("kind" to "Variable", "variableName" to "limit")
          ),
          false,
          emptyList()
        )
      )
    }
  }

  data class Recipe2(
    val __typename: String,
    val id: Int,
    val translatable_fields: List<TranslatableField>
  ) {

    override fun toString(): String {
      return "Recipe(__typename=$__typename, id=$id, translatable_fields=$translatable_fields)"
    }

    companion object {
      /**
       * Order matters: ResponseMapper reads these as indexes 0, 1 and 2.
       */
      val RESPONSE_FIELDS = arrayOf(
        ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap<String, Any>(), false, emptyList()),
        ResponseField(ResponseField.Type.INT, "id", "id", emptyMap<String, Any>(), false, emptyList()),
        ResponseField(
          ResponseField.Type.LIST,
          "translatable_fields",
          "translatable_fields",
          mapOf("where" to mapOf("locale" to mapOf("_eq" to mapOf("kind" to "Variable", "variableName" to "locale")))),
          false,
          emptyList()
        )
      )
    }
  }

  data class TranslatableField(val __typename: String, val name: String?) {

    override fun toString(): String {
      return "Translatable_field(__typename=$__typename, name=$name)"
    }

    companion object {
      /**
       * name is the only field flagged optional (true), which matches the nullable name property.
       */
      val RESPONSE_FIELDS = arrayOf(
        ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap<String, Any>(), false, emptyList()),
        ResponseField(ResponseField.Type.STRING, "name", "name", emptyMap<String, Any>(), true, emptyList())
      )
    }
  }

  companion object {
    const val OPERATION_ID = "878f33a20316f7d03025334ec467b04f1b4416684941a87f16ea1c93ff92d913"

    val OPERATION_NAME = object : n
    {
      override fun name(): String {
        return "getSearchSuggestions"
      }
    }
    /**
     * Dollar signs are written as ${'$'} so Kotlin does not read them as string templates.
     */
    val QUERY_DOCUMENT: String = i.a(
      "query getSearchSuggestions(${'$'}deviceId: Int, ${'$'}vendors: [Int!], ${'$'}searchString: String!, ${'$'}locale: String!, ${'$'}limit: Int!, ${'$'}offset: Int!) {\n" +
        "  recipe(order_by: [{view_count: desc}], where: {state: {_eq: \"available\"}, translatable_fields: {locale: {_eq: ${'$'}locale}, name: {_ilike: ${'$'}searchString}}, recipe_descriptions: {state: {_eq: \"available\"}, translatable_fields: {locale: {_eq: ${'$'}locale}}, vendor_id: {_in: ${'$'}vendors}, devices: {device_id: {_eq: ${'$'}deviceId}}}}, offset: ${'$'}offset, limit: ${'$'}limit) {\n" +
        "    __typename\n" +
        "    id\n" +
        "    translatable_fields(where: {locale: {_eq: ${'$'}locale}}) {\n" +
        "      __typename\n" +
        "      name\n" +
        "    }\n" +
        "  }\n" +
        "}"
    )
  }
}
