/*
 * Wraps UserDevice.map as a function value, so readFragment can decode the fragment's fields into
 * a UserDevice.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.model.UserDevice
import com.apollographql.apollo.api.internal.ResponseReader

internal object UserDeviceFragmentReader : Function1<ResponseReader, UserDevice> {
  override operator fun invoke(responseReader: ResponseReader): UserDevice {
    return UserDevice.map(responseReader)
  }
}
