/*
 * Reads one Private_UserDevice of GetUserDevicesSubscription: its typename, then its user device
 * fragment, which FragmentsUserDeviceReader parses.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader
import com.quarera.graphql_whitelists.content.GetUserDevicesSubscription.Private_UserDevice

object PrivateUserDeviceSubscriptionReader : Function1<ResponseReader, Private_UserDevice> {
    override fun invoke(reader: ResponseReader): Private_UserDevice = Private_UserDevice(
      reader.readString(Private_UserDevice.RESPONSE_FIELDS[0])!!,
      Private_UserDevice.Fragments(
      reader.readFragment(Private_UserDevice.Fragments.RESPONSE_FIELDS[0]) {
        // Both the typename and the fragment are forced with !!, so a missing one throws.
        FragmentsUserDeviceReader(it)
      }!!))
}
