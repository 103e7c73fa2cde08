/*
 * Builds a Recipe_links_aggregate from a response reader. It reads the required __typename and
 * then the nested aggregate object, handing that object's reader to AggregateReader.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader
import com.quarera.graphql_whitelists.content.GetRecipeCategoriesQuery.Recipe_links_aggregate

internal object RecipeLinksAggregateReader : Function1<ResponseReader, Recipe_links_aggregate> {
  override fun invoke(reader: ResponseReader): Recipe_links_aggregate = run {
    val __typename = reader.readString(Recipe_links_aggregate.RESPONSE_FIELDS[0])!!
    // aggregate is not force-unwrapped, unlike __typename, so a null aggregate is kept as null.
    val aggregate = reader.readObject(Recipe_links_aggregate.RESPONSE_FIELDS[1]) { reader ->
      AggregateReader(reader)
    }
    Recipe_links_aggregate(
      __typename = __typename,
      aggregate = aggregate
    )
  }
}
