/*
 * Maps the top-level query response to Data by reading the tags list one element at a time through
 * TagListItemReader.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class DataParser : ResponseFieldMapper<GetRecipeCategoriesQuery.Data> {
  override fun map(responseReader: ResponseReader): GetRecipeCategoriesQuery.Data = run {
    // Both the list and each element are force-unwrapped, so a null tags list or a null tag throws
    // NullPointerException.
    val tags = responseReader.readList(GetRecipeCategoriesQuery.Data.RESPONSE_FIELDS[0],
        TagListItemReader)!!.map {
      it!!
    }
    GetRecipeCategoriesQuery.Data(
      tags = tags
    )
  }
}
