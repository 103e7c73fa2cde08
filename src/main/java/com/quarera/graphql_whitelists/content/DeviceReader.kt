/*
 * Builds a Device from a response object by reading fields by position in Device.RESPONSE_FIELDS;
 * a null typename, id, list or list element throws NullPointerException.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader

object DeviceReader : Function1<ResponseReader, GetDevicesBySlugQuery.Device> {
  override fun invoke(responseReader: ResponseReader) = GetDevicesBySlugQuery.Device(
      __typename = responseReader.readString(GetDevicesBySlugQuery.Device.RESPONSE_FIELDS[0])!!,
      id = responseReader.readInt(GetDevicesBySlugQuery.Device.RESPONSE_FIELDS[1])!!,
      translatable_fields = responseReader.readList(GetDevicesBySlugQuery.Device.RESPONSE_FIELDS[2], TranslatableFieldItemReader)!!.map { it!! }
  )
}
