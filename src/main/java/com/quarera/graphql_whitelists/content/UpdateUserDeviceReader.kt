/*
 * Builds an UpdatePrivateUserDeviceByPk from a reader by passing three fields, read by index from
 * its responseFields, to the constructor in that order.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.operations.UpdateUserDeviceMutation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Conveniant reader object to read [app.graphql.operations.UpdateUserDeviceMutation.UpdatePrivateUserDeviceByPk]
 */
internal object UpdateUserDeviceReader : Function1<ResponseReader, UpdateUserDeviceMutation.UpdatePrivateUserDeviceByPk> {
    /**
     * Fields 0 and 1 are read as a string and an int, and field 2 as a custom scalar, which needs
     * the cast to CustomTypeField; any null among them makes !! throw.
     */
    override fun invoke(reader: ResponseReader): UpdateUserDeviceMutation.UpdatePrivateUserDeviceByPk
            = UpdateUserDeviceMutation.UpdatePrivateUserDeviceByPk(
        reader.readString(UpdateUserDeviceMutation.UpdatePrivateUserDeviceByPk.responseFields[0])!!,
        reader.readInt(UpdateUserDeviceMutation.UpdatePrivateUserDeviceByPk.responseFields[1])!!,
        reader.readCustomType(UpdateUserDeviceMutation.UpdatePrivateUserDeviceByPk.responseFields[2] as ResponseField.CustomTypeField)!!
    )
}
