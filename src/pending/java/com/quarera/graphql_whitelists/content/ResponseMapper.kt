package com.quarera.graphql_whitelists.content

import p.a.a.a.u.k
import p.a.a.a.u.n

class ResponseMapper : k<GetSearchSuggestionsQuery.Data> {
  override fun a(reader: n): GetSearchSuggestionsQuery.Data {
    // Throws NullPointerException if the recipe list or any entry in it is null.
    val recipe: List<GetSearchSuggestionsQuery.Recipe2> =
      reader.f(GetSearchSuggestionsQuery.Data.RESPONSE_FIELDS[0]) { listItemReader: n.a ->
        listItemReader.a { itemReader: n -> mapResponseReader(itemReader) }
      }!!.map { it!! }
    return GetSearchSuggestionsQuery.Data(recipe)
  }

  /**
   * Reads __typename, id and translatable_fields by index. All three must be non-null; only a
   * translatable field's name may be absent.
   */
  private fun mapResponseReader(reader: n): GetSearchSuggestionsQuery.Recipe2 {
    return GetSearchSuggestionsQuery.Recipe2(
    reader.e(GetSearchSuggestionsQuery.Recipe2.RESPONSE_FIELDS[0])!!,
    reader.d(GetSearchSuggestionsQuery.Recipe2.RESPONSE_FIELDS[1])!!,
      reader.f(GetSearchSuggestionsQuery.Recipe2.RESPONSE_FIELDS[2]) { listItemReader: n.a ->
        listItemReader.a { itemReader: n -> mapSecondResponseReader(itemReader) }
      }!!.map { it!! }
    )
  }

  private fun mapSecondResponseReader(reader: n): GetSearchSuggestionsQuery.TranslatableField {
    return GetSearchSuggestionsQuery.TranslatableField(
    reader.e(GetSearchSuggestionsQuery.TranslatableField.RESPONSE_FIELDS[0])!!,
    reader.e(GetSearchSuggestionsQuery.TranslatableField.RESPONSE_FIELDS[1])
    )
  }
}
