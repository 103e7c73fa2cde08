package com.quarera.graphql_whitelists.content

import com.quarera.fragment.DeviceGroup
import p.a.a.a.u.n

/**
 * A null typename or deviceGroup fragment throws NullPointerException through !!, so the group is
 * never half built.
 */
object DeviceGroupFieldReader : (n) -> GetDevicesByIdQuery.DeviceGroupField {
    override fun invoke(reader: n): GetDevicesByIdQuery.DeviceGroupField {
        return GetDevicesByIdQuery.DeviceGroupField(
                typename = reader.e(GetDevicesByIdQuery.DeviceGroupField.FIELDS[0])!!,
                fragments = GetDevicesByIdQuery.DeviceGroupField.Fragments(deviceGroup = reader.a<DeviceGroup>(GetDevicesByIdQuery.DeviceGroupField.Fragments.FIELDS[0], DeviceGroupFragmentReader)!!)
        )
    }
}
