/*
 * Wraps com.quarera.fragment.DeviceGroup.invoke as a function value, so that DeviceGroupItemParser
 * can pass it to readFragment.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader

object DeviceGroupFragmentReader : Function1<ResponseReader, com.quarera.fragment.DeviceGroup> {

  override fun invoke(reader: ResponseReader): com.quarera.fragment.DeviceGroup {
    return com.quarera.fragment.DeviceGroup.invoke(reader)
  }
}
