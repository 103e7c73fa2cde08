/*
 * Reads one device list item as an object via DeviceFieldReader and casts the result to
 * DeviceField.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader

object DataDeviceReader : (ResponseReader.ListItemReader) -> GetDevicesByIdQuery.DeviceField {
    override fun invoke(listItemReader: ResponseReader.ListItemReader): GetDevicesByIdQuery.DeviceField {
        return listItemReader.readObject(DeviceFieldReader) as GetDevicesByIdQuery.DeviceField
    }
}
