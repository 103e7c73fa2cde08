/*
 * Builds one DeviceField from a response object: __typename and device_group come from
 * DeviceField.FIELDS[0] and [1], the latter via DeviceGroupFieldReader, and the device fragment is
 * read at Fragments.FIELDS[0] by DeviceFragmentReader. Any null value throws NullPointerException.
 */
package com.quarera.graphql_whitelists.content

import com.quarera.fragment.Device
import com.apollographql.apollo.api.internal.ResponseReader

object DeviceFieldReader : (ResponseReader) -> GetDevicesByIdQuery.DeviceField {
    override fun invoke(reader: ResponseReader): GetDevicesByIdQuery.DeviceField {
        return GetDevicesByIdQuery.DeviceField(
                typename = reader.readString(GetDevicesByIdQuery.DeviceField.FIELDS[0])!!,
                deviceGroup = reader.readObject<GetDevicesByIdQuery.DeviceGroupField>(GetDevicesByIdQuery.DeviceField.FIELDS[1], DeviceGroupFieldReader)!!,
                fragments = GetDevicesByIdQuery.DeviceField.Fragments(device = reader.readFragment<Device>(GetDevicesByIdQuery.DeviceField.Fragments.FIELDS[0], DeviceFragmentReader)!!)
        )
    }
}
