/*
 * Builds one DeviceGroupItem from an object reader by reading __typename and then the deviceGroup
 * fragment through DeviceGroupFragmentReader. Each read is forced with !!, so a missing value
 * throws NullPointerException.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader

object DeviceGroupItemParser :
  Function1<ResponseReader, GetDeviceGroupsQuery.DeviceGroupItem> {

  override fun invoke(reader: ResponseReader): GetDeviceGroupsQuery.DeviceGroupItem {
    return GetDeviceGroupsQuery.DeviceGroupItem(
        reader.readString(GetDeviceGroupsQuery.DeviceGroupItem.FIELDS[0])!!,
        GetDeviceGroupsQuery.DeviceGroupItem.Fragments(
            reader.readFragment(GetDeviceGroupsQuery.DeviceGroupItem.Fragments.FIELDS[0], DeviceGroupFragmentReader)!!))
  }
}
