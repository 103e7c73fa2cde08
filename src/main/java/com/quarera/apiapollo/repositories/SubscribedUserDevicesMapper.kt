/*
 * Turns a device subscription payload into a mutable list of user devices. It yields one device
 * per returned row and keeps the payload order.
 */
package com.quarera.apiapollo.repositories

import app.graphql.model.UserDevice
import com.quarera.graphql_whitelists.content.GetUserDevicesSubscription

private object SubscribedUserDevicesMapper : (GetUserDevicesSubscription.Data) -> List<UserDevice> {
  override fun invoke(data: GetUserDevicesSubscription.Data): MutableList<UserDevice> =
      data.private_UserDevice
          .map { it.fragments.userDevice }
          .toMutableList()
}
