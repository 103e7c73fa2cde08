package com.quarera.graphql_whitelists.content

import p.a.a.a.u.k
import p.a.a.a.u.n

/**
 * A null device list or any null item throws NullPointerException, so Data never holds nulls.
 */
class DataFieldMapper : k<GetDevicesByIdQuery.Data> {
    override fun a(reader: n): GetDevicesByIdQuery.Data {
        return GetDevicesByIdQuery.Data(
                device = reader.f(GetDevicesByIdQuery.Data.FIELDS[0], DataDeviceReader)!!.map { it!! }
        )
    }
}
