package com.quarera.graphql_whitelists.content

import p.a.a.a.u.ResponseReader

/**
 * Each list item's reader is handed to DeviceReader, giving one Device per item.
 */
object DeviceItemReader : Function1<ResponseReader.ListItemReader, GetDevicesBySlugQuery.Device> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader) = listItemReader.a {
    DeviceReader(it)
  }
}
