/*
 * Turns one GraphQL response object into an AddUserDeviceMutation.InsertPrivateUserDeviceOne. It
 * reads entries 0 to 5 of responseFields and passes the six values to the constructor in the same
 * order.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.operations.AddUserDeviceMutation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

public object AddUserDeviceMutationReader :
    Function1<ResponseReader, AddUserDeviceMutation.InsertPrivateUserDeviceOne> {
  public override operator fun invoke(reader: ResponseReader):
      AddUserDeviceMutation.InsertPrivateUserDeviceOne = with(reader) {
    // Every read ends in !!, so a null or absent value throws NullPointerException and no partial
    // object is built.
    val id = readString(AddUserDeviceMutation.InsertPrivateUserDeviceOne.responseFields[0])!!
    val state = readInt(AddUserDeviceMutation.InsertPrivateUserDeviceOne.responseFields[1])!!
    val name = readString(AddUserDeviceMutation.InsertPrivateUserDeviceOne.responseFields[2])!!
    // Entries 3 to 5 are cast to CustomTypeField, and any other field kind throws
    // ClassCastException. Each of these values comes back typed only as Any.
    val createdAt = readCustomType<Any>(AddUserDeviceMutation.InsertPrivateUserDeviceOne.responseFields[3] as
        ResponseField.CustomTypeField)!!
    val modifiedAt = readCustomType<Any>(AddUserDeviceMutation.InsertPrivateUserDeviceOne.responseFields[4] as
        ResponseField.CustomTypeField)!!
    val fields = readCustomType<Any>(AddUserDeviceMutation.InsertPrivateUserDeviceOne.responseFields[5] as
        ResponseField.CustomTypeField)!!
    AddUserDeviceMutation.InsertPrivateUserDeviceOne(
      id,
      state,
      name,
      createdAt,
      modifiedAt,
      fields
    )
  }
}
