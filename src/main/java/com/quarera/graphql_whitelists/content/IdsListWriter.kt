package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Items keep list order; an empty list writes no items.
 */
class IdsListWriter(private val list: List<Int>) : InputFieldWriter.ListWriter {
    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
        // Writes every id of the list as an item through the list item writer
        list.forEach {
            listItemWriter.writeInt(it)
        }
    }
}
