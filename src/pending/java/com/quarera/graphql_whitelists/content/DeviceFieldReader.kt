package com.quarera.graphql_whitelists.content

import com.quarera.fragment.Device
import p.a.a.a.u.n

/**
 * Every field read here goes through !!. A device missing typename, device_group or the device
 * fragment throws NullPointerException and fails the whole read.
 */
object DeviceFieldReader : (n) -> GetDevicesByIdQuery.DeviceField {
    override fun invoke(reader: n): GetDevicesByIdQuery.DeviceField {
        return GetDevicesByIdQuery.DeviceField(
                typename = reader.e(GetDevicesByIdQuery.DeviceField.FIELDS[0])!!,
                deviceGroup = reader.c<GetDevicesByIdQuery.DeviceGroupField>(GetDevicesByIdQuery.DeviceField.FIELDS[1], DeviceGroupFieldReader)!!,
                fragments = GetDevicesByIdQuery.DeviceField.Fragments(device = reader.a<Device>(GetDevicesByIdQuery.DeviceField.Fragments.FIELDS[0], DeviceFragmentReader)!!)
        )
    }
}
