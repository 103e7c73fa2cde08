/*
 * Reads one private_UserDevice list entry by opening it as a nested object and handing that
 * object's reader to PrivateUserDeviceSubscriptionReader.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader
import com.quarera.graphql_whitelists.content.GetUserDevicesSubscription.Private_UserDevice

object PrivateUserDeviceItemReader : Function1<ResponseReader.ListItemReader, Private_UserDevice> {
    override fun invoke(reader: ResponseReader.ListItemReader): Private_UserDevice =
        reader.readObject { PrivateUserDeviceSubscriptionReader(it) }
}
