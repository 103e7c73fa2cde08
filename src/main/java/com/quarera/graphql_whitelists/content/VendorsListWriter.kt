package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Writes each vendor id as an int list element, in list order, when the variables marshal the
 * vendors input.
 */
class VendorsListWriter(private val list: List<Int>) : InputFieldWriter.ListWriter {
  override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    list.forEach { item -> listItemWriter.writeInt(item) }
  }
}
