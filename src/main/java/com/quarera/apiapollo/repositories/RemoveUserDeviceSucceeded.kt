/*
 * Reports device removal as succeeded only when the mutation returned an updated device.
 */
package com.quarera.apiapollo.repositories

import app.graphql.operations.DeleteUserDeviceMutation

internal object RemoveUserDeviceSucceeded : (DeleteUserDeviceMutation.Data) -> Boolean by { data: DeleteUserDeviceMutation.Data ->
    data.updatePrivateUserDeviceByPk != null
}
