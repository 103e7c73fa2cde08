package com.quarera.graphql_whitelists.content

import p.a.a.a.u.ResponseReader

object TranslatableFieldReader : Function1<ResponseReader, GetDevicesBySlugQuery.Translatable_field> {
  override fun invoke(responseReader: ResponseReader) = GetDevicesBySlugQuery.Translatable_field(
      __typename = responseReader.e(GetDevicesBySlugQuery.Translatable_field.RESPONSE_FIELDS[0])!!,
      name = responseReader.e(GetDevicesBySlugQuery.Translatable_field.RESPONSE_FIELDS[1])
  )
}
