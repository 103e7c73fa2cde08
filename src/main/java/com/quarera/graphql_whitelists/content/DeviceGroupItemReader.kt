/*
 * DataReader calls this for each list element; it opens the element as an object and hands it to
 * DeviceGroupItemParser.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader

object DeviceGroupItemReader :
  Function1<ResponseReader.ListItemReader, GetDeviceGroupsQuery.DeviceGroupItem> {

  override fun invoke(reader: ResponseReader.ListItemReader): GetDeviceGroupsQuery.DeviceGroupItem {
    return reader.readObject(DeviceGroupItemParser)
  }
}
