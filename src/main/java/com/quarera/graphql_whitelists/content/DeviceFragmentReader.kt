/*
 * Builds the Device fragment by handing the reader unchanged to Device.invoke.
 */
package com.quarera.graphql_whitelists.content

import com.quarera.fragment.Device
import com.apollographql.apollo.api.internal.ResponseReader

object DeviceFragmentReader : (ResponseReader) -> Device {
    override fun invoke(reader: ResponseReader): Device = Device.invoke(reader)
}
