package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.InputFieldWriter

// Writes each slug of the "slugs" variable as a string list item.
class StringListWriter(val value: List<String?>) : InputFieldWriter.ListWriter {
    /**
     * Items keep the list order. A null entry is written as a null item, not skipped.
     */
    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
        for (it in value) {
            listItemWriter.writeString(it)
        }
    }
}
