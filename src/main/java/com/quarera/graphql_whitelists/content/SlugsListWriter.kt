package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Writes each slug as a string list element, in list order, when the variables marshal the slugs
 * input.
 */
class SlugsListWriter(private val list: List<String>) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    list.forEach { item -> listItemWriter.writeString(item) }
  }
}
