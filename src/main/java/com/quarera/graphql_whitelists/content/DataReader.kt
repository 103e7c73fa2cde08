/*
 * Turns the query's response into Data by reading the device_group list, with each element read
 * through DeviceGroupItemReader; the !! calls throw if the list or any element is null.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataReader : ResponseFieldMapper<GetDeviceGroupsQuery.Data> {
  override fun map(reader: ResponseReader): GetDeviceGroupsQuery.Data {
    // The list and each of its items are required.
    return GetDeviceGroupsQuery.Data(
        reader.readList(GetDeviceGroupsQuery.Data.FIELDS[0], DeviceGroupItemReader)!!
            .map { it!! })
  }
}
