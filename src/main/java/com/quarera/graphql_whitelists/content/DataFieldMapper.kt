/*
 * Builds Data from the device list at Data.FIELDS[0] using DataDeviceReader; a missing list or any
 * null item throws NullPointerException via the !! checks.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<GetDevicesByIdQuery.Data> {
    override fun map(reader: ResponseReader): GetDevicesByIdQuery.Data {
        return GetDevicesByIdQuery.Data(
                device = reader.readList(GetDevicesByIdQuery.Data.FIELDS[0], DataDeviceReader)!!.map { it!! }
        )
    }
}
