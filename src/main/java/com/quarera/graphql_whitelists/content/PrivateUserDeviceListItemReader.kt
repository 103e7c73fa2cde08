/*
 * Adapts each list element for readList by opening the element as an object and handing its reader
 * to PrivateUserDeviceReader.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader

internal object PrivateUserDeviceListItemReader : Function1<ResponseReader.ListItemReader, GetUserDevicesQuery.PrivateUserDevice> {
    override operator fun invoke(listItemReader: ResponseReader.ListItemReader): GetUserDevicesQuery.PrivateUserDevice {
        return listItemReader.readObject { reader -> PrivateUserDeviceReader(reader) }
    }
}
