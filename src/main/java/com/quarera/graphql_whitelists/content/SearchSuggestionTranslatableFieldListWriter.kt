/*
 * Writes each translatable field of the search-suggestions query as one object item, using
 * SearchSuggestionMarshaller.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.operations.SearchSuggestionMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * A null list writes nothing, but a null element throws.
 */
val SearchSuggestionTranslatableFieldListWriter : (values: Any?, listItemWriter: ResponseWriter.ListItemWriter) -> Unit = { values, listItemWriter ->
  (values as List<GetSearchSuggestionsQuery.TranslatableField?>?)?.forEach { value ->
    listItemWriter.writeObject(SearchSuggestionMarshaller(value!!))
  }
}
