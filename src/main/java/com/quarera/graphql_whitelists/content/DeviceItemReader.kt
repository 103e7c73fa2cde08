/*
 * Reads one element of the device list as a nested object and lets DeviceReader fill it.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader

object DeviceItemReader : Function1<ResponseReader.ListItemReader, GetDevicesBySlugQuery.Device> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader) = listItemReader.readObject {
    DeviceReader(it)
  }
}
