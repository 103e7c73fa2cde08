/*
 * Writes the device_group list when Data is marshalled, wrapping each item in
 * DeviceGroupsDataWriter and writing it as an object in list order; a null list writes no items.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.operations.DeviceGroupsDataWriter
import com.apollographql.apollo.api.internal.ResponseWriter

object DeviceGroupListWriter :
  Function2<List<GetDeviceGroupsQuery.DeviceGroupItem>?, ResponseWriter.ListItemWriter, Unit> {

  override fun invoke(items: List<GetDeviceGroupsQuery.DeviceGroupItem>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (items != null) {
      for (value in items) {
        listItemWriter.writeObject(DeviceGroupsDataWriter(value))
      }
    }
  }
}
