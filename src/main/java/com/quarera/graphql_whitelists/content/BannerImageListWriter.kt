/*
 * Writes every element of a nullable string list as a string; a null list writes no elements, and
 * null elements are passed through.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseWriter

object BannerImageListWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(items: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        items?.forEach { it ->
            listItemWriter.writeString(it)
        }
    }
}
