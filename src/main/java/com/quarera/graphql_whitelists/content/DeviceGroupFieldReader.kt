/*
 * Builds one DeviceGroupField: __typename is read at DeviceGroupField.FIELDS[0] and the
 * deviceGroup fragment at Fragments.FIELDS[0] via DeviceGroupFragmentReader. A null value for
 * either throws NullPointerException through the !! checks.
 */
package com.quarera.graphql_whitelists.content

import com.quarera.fragment.DeviceGroup
import com.apollographql.apollo.api.internal.ResponseReader

object DeviceGroupFieldReader : (ResponseReader) -> GetDevicesByIdQuery.DeviceGroupField {
    override fun invoke(reader: ResponseReader): GetDevicesByIdQuery.DeviceGroupField {
        return GetDevicesByIdQuery.DeviceGroupField(
                typename = reader.readString(GetDevicesByIdQuery.DeviceGroupField.FIELDS[0])!!,
                fragments = GetDevicesByIdQuery.DeviceGroupField.Fragments(deviceGroup = reader.readFragment<DeviceGroup>(GetDevicesByIdQuery.DeviceGroupField.Fragments.FIELDS[0], DeviceGroupFragmentReader)!!)
        )
    }
}
