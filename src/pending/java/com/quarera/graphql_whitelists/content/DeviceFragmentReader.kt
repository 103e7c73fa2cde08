package com.quarera.graphql_whitelists.content

import com.quarera.fragment.Device
import p.a.a.a.u.n

/**
 * Lets Device.invoke be passed where a reader function object is expected.
 */
object DeviceFragmentReader : (n) -> Device {
    override fun invoke(reader: n): Device = Device.invoke(reader)
}
