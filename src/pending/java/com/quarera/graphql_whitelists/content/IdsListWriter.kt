package com.quarera.graphql_whitelists.content

import p.a.a.a.u.f

/**
 * Items keep list order; an empty list writes no items.
 */
class IdsListWriter(private val list: List<Int>) : f.b {
    override fun a(listItemWriter: f.a) {
        // Writes every id of the list as an item through the list item writer
        list.forEach {
            p.c.a.a.a.s(it, listItemWriter)
        }
    }
}
