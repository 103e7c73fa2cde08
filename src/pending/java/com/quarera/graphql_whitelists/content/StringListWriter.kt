package com.quarera.graphql_whitelists.content

import p.a.a.a.u.f

// Writes each slug of the "slugs" variable as a string list item.
class StringListWriter(val value: List<String?>) : f.b {
    /**
     * Items keep the list order. A null entry is written as a null item, not skipped.
     */
    override fun a(listItemWriter: f.a) {
        for (it in value) {
            listItemWriter.a(it)
        }
    }
}
