/*
 * Turns a parsed response into GetSearchSuggestionsQuery.Data by reading the recipe list, then
 * each recipe, then each recipe's translatable fields. Each level reads the RESPONSE_FIELDS of its
 * matching class by index.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ResponseMapper : ResponseFieldMapper<GetSearchSuggestionsQuery.Data> {
  /**
   * A missing recipe list or a null item throws NullPointerException from !! instead of producing
   * an empty or partial list.
   */
  override fun map(reader: ResponseReader): GetSearchSuggestionsQuery.Data {
    val recipe: List<GetSearchSuggestionsQuery.Recipe2> =
      reader.readList(GetSearchSuggestionsQuery.Data.RESPONSE_FIELDS[0]) { listItemReader: ResponseReader.ListItemReader ->
        listItemReader.readObject { itemReader: ResponseReader -> mapResponseReader(itemReader) }
      }!!.map { it!! }
    return GetSearchSuggestionsQuery.Data(recipe)
  }

  /**
   * The reads follow the index order of Recipe2.RESPONSE_FIELDS. A null __typename, id or
   * translatable_fields list, or a null list item, throws at !!.
   */
  private fun mapResponseReader(reader: ResponseReader): GetSearchSuggestionsQuery.Recipe2 {
    return GetSearchSuggestionsQuery.Recipe2(
    reader.readString(GetSearchSuggestionsQuery.Recipe2.RESPONSE_FIELDS[0])!!,
    reader.readInt(GetSearchSuggestionsQuery.Recipe2.RESPONSE_FIELDS[1])!!,
      reader.readList(GetSearchSuggestionsQuery.Recipe2.RESPONSE_FIELDS[2]) { listItemReader: ResponseReader.ListItemReader ->
        listItemReader.readObject { itemReader: ResponseReader -> mapSecondResponseReader(itemReader) }
      }!!.map { it!! }
    )
  }

  /**
   * Only __typename is forced non-null here; a null name is passed through as null.
   */
  private fun mapSecondResponseReader(reader: ResponseReader): GetSearchSuggestionsQuery.TranslatableField {
    return GetSearchSuggestionsQuery.TranslatableField(
    reader.readString(GetSearchSuggestionsQuery.TranslatableField.RESPONSE_FIELDS[0])!!,
    reader.readString(GetSearchSuggestionsQuery.TranslatableField.RESPONSE_FIELDS[1])
    )
  }
}
