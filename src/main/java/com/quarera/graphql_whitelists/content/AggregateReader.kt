/*
 * Builds an Aggregate from a response reader, reading the fields by their position in
 * Aggregate.RESPONSE_FIELDS.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader
import com.quarera.graphql_whitelists.content.GetRecipeCategoriesQuery.Aggregate

internal object AggregateReader : Function1<ResponseReader, Aggregate> {
  override fun invoke(reader: ResponseReader): Aggregate = run {
    // __typename is required, so a missing value throws NullPointerException; count stays
    // nullable.
    val __typename = reader.readString(Aggregate.RESPONSE_FIELDS[0])!!
    val count = reader.readInt(Aggregate.RESPONSE_FIELDS[1])
    Aggregate(
      __typename = __typename,
      count = count
    )
  }
}
