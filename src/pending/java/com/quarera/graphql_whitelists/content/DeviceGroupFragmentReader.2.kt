/*
 * Builds the DeviceGroup fragment by passing the reader straight to DeviceGroup.invoke.
 */
package com.quarera.graphql_whitelists.content

import com.quarera.fragment.DeviceGroup
import p.a.a.a.u.n

object DeviceGroupFragmentReader : (n) -> DeviceGroup {
    override fun invoke(reader: n): DeviceGroup = DeviceGroup.invoke(reader)
}
