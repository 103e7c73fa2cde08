package com.quarera.graphql_whitelists.content

import app.graphql.operations.SearchSuggestionMarshaller
import p.a.a.a.u.r

/**
 * A null values list writes nothing, and a null entry throws NullPointerException.
 */
val TranslatableFieldListWriter : (values: Any?, listItemWriter: r.a) -> Unit = { values, listItemWriter ->
  (values as List<GetSearchSuggestionsQuery.TranslatableField?>?)?.forEach { value ->
    listItemWriter.b(SearchSuggestionMarshaller(value!!))
  }
}
