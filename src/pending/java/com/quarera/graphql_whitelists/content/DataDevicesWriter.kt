package com.quarera.graphql_whitelists.content

import app.graphql.operations.DevicesByIdDataWriter
import p.a.a.a.u.r

/**
 * A null list writes no items. Otherwise each device is written in list order through
 * DevicesByIdDataWriter.
 */
object DataDevicesWriter : (List<GetDevicesByIdQuery.DeviceField>?, r.a) -> Unit {
    override fun invoke(value: List<GetDevicesByIdQuery.DeviceField>?, listItemWriter: r.a) {
        if (value != null) {
            for (it in value) {
                listItemWriter.b(DevicesByIdDataWriter(it))
            }
        }
    }
}
