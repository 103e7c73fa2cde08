/*
 * Reads one Translatable_field of the recipe-categories query from an Apollo response, taking the
 * fields in RESPONSE_FIELDS order.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader
import com.quarera.graphql_whitelists.content.GetRecipeCategoriesQuery.Translatable_field

internal object TagTranslatableFieldReader : Function1<ResponseReader, Translatable_field> {
  override fun invoke(reader: ResponseReader): Translatable_field = run {
    // The type name is required and throws when it is missing, while name may stay null.
    val __typename = reader.readString(Translatable_field.RESPONSE_FIELDS[0])!!
    val name = reader.readString(Translatable_field.RESPONSE_FIELDS[1])
    Translatable_field(
      __typename = __typename,
      name = name
    )
  }
}
