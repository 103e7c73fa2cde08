/*
 * Converts a ResponseReader into DeleteUserDeviceMutation.UpdatePrivateUserDeviceByPk from four
 * RESPONSE_FIELDS entries. The id is read as a string and the state as an int, then modifiedAt and
 * fields are read as custom scalars.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.operations.DeleteUserDeviceMutation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

public object DeleteUserDeviceMutationReader :
    Function1<ResponseReader, DeleteUserDeviceMutation.UpdatePrivateUserDeviceByPk> {
  public override operator fun invoke(reader: ResponseReader):
      DeleteUserDeviceMutation.UpdatePrivateUserDeviceByPk = with(reader) {
    // Each read ends in !!, so a missing value throws NullPointerException before construction.
    val id = readString(DeleteUserDeviceMutation.UpdatePrivateUserDeviceByPk.RESPONSE_FIELDS[0])!!
    val state = readInt(DeleteUserDeviceMutation.UpdatePrivateUserDeviceByPk.RESPONSE_FIELDS[1])!!
    // RESPONSE_FIELDS[2] and [3] are cast to CustomTypeField, and any other field kind throws
    // ClassCastException. The values stay typed as Any.
    val modifiedAt =
        readCustomType<Any>(DeleteUserDeviceMutation.UpdatePrivateUserDeviceByPk.RESPONSE_FIELDS[2] as
        ResponseField.CustomTypeField)!!
    val fields =
        readCustomType<Any>(DeleteUserDeviceMutation.UpdatePrivateUserDeviceByPk.RESPONSE_FIELDS[3] as
        ResponseField.CustomTypeField)!!
    DeleteUserDeviceMutation.UpdatePrivateUserDeviceByPk(
      id,
      state,
      modifiedAt,
      fields
    )
  }
}
