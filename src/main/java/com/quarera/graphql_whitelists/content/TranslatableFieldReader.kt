/*
 * Builds a Translatable_field from a response object by position in its RESPONSE_FIELDS; a missing
 * typename throws NullPointerException, while name may stay null.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader

object TranslatableFieldReader : Function1<ResponseReader, GetDevicesBySlugQuery.Translatable_field> {
  override fun invoke(responseReader: ResponseReader) = GetDevicesBySlugQuery.Translatable_field(
      __typename = responseReader.readString(GetDevicesBySlugQuery.Translatable_field.RESPONSE_FIELDS[0])!!,
      name = responseReader.readString(GetDevicesBySlugQuery.Translatable_field.RESPONSE_FIELDS[1])
  )
}
