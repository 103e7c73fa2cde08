package com.quarera.graphql_whitelists.content

import p.a.a.a.u.n

/**
 * Reads one list item with DeviceFieldReader. A null item stays null here; DataFieldMapper rejects
 * it later.
 */
object DataDeviceReader : (n.a) -> GetDevicesByIdQuery.DeviceField? {
    override fun invoke(listItemReader: n.a): GetDevicesByIdQuery.DeviceField? {
        return listItemReader.a(DeviceFieldReader) as GetDevicesByIdQuery.DeviceField?
    }
}
