/*
 * Builds one PrivateUserDevice from an object reader. The typename comes from entry 0 of
 * PrivateUserDevice's fields, and the fragment comes from the single fragment field in Fragments,
 * decoded into a UserDevice by UserDeviceFragmentReader.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.model.UserDevice
import com.apollographql.apollo.api.internal.ResponseReader

// Reads the __typename and the userDevice fragment of one list entry; both are required.
internal object PrivateUserDeviceReader :
    Function1<ResponseReader, GetUserDevicesQuery.PrivateUserDevice> {
    /**
     * A missing value fails the whole parse with NullPointerException instead of producing a
     * partial entry.
     */
    override fun invoke(responseReader: ResponseReader): GetUserDevicesQuery.PrivateUserDevice {
        return GetUserDevicesQuery.PrivateUserDevice(
            responseReader.readString(
                GetUserDevicesQuery.PrivateUserDevice._get_fields().get(0))!!,
            GetUserDevicesQuery.PrivateUserDevice.Fragments(
                responseReader.readFragment<UserDevice>(
                    GetUserDevicesQuery.PrivateUserDevice.Fragments._fields.get(0),
                    UserDeviceFragmentReader)!!)
        )
    }
}
