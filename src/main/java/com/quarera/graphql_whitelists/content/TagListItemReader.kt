/*
 * Adapts TagReader to list elements: each element of the tags list is read as an object and its
 * reader is handed to TagReader.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader
import com.quarera.graphql_whitelists.content.GetRecipeCategoriesQuery.Tag

internal object TagListItemReader : Function1<ResponseReader.ListItemReader, Tag> {
  override fun invoke(reader: ResponseReader.ListItemReader): Tag = run {
    reader.readObject { reader ->
      TagReader(reader)
    }
  }
}
