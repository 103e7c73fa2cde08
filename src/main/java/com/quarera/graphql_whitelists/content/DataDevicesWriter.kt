/*
 * Writes each DeviceField of the list as an object through DevicesByIdDataWriter, in list order; a
 * null list writes no items and raises no error.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.operations.DevicesByIdDataWriter
import com.apollographql.apollo.api.internal.ResponseWriter

object DataDevicesWriter : (List<GetDevicesByIdQuery.DeviceField>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(value: List<GetDevicesByIdQuery.DeviceField>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (value != null) {
            for (it in value) {
                listItemWriter.writeObject(DevicesByIdDataWriter(it))
            }
        }
    }
}
