/*
 * Wraps UserDevice.map as a plain function, so any ResponseReader positioned on a device object
 * yields a UserDevice.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.model.UserDevice
import com.apollographql.apollo.api.internal.ResponseReader

object FragmentsUserDeviceReader : Function1<ResponseReader, UserDevice> {
    override fun invoke(reader: ResponseReader): UserDevice = UserDevice.map(reader)
}
