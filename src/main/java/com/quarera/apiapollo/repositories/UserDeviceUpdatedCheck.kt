/*
 * Reports whether a device update went through. The result is true only when the mutation returned
 * a record updated by its key.
 */
package com.quarera.apiapollo.repositories

import app.graphql.operations.UpdateUserDeviceMutation

private object UserDeviceUpdatedCheck : (UpdateUserDeviceMutation.UpdateUserDeviceData) -> Boolean {
  override fun invoke(it: UpdateUserDeviceMutation.UpdateUserDeviceData) =
      it.updatePrivateUserDeviceByPk != null
}
