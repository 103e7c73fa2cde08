/*
 * Writes the fields of a delete-mutation result object to an Apollo ResponseWriter, pairing each
 * RESPONSE_FIELDS entry by position with its property: typename, id, state, modifiedAt. The
 * indices must follow the order of RESPONSE_FIELDS, or a value lands under the wrong field.
 */
package app.graphql.operations

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class DetailMarshaller(val source: DeleteUserDeviceMutation.UpdatePrivateUserDeviceByPk) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(
            DeleteUserDeviceMutation.UpdatePrivateUserDeviceByPk.RESPONSE_FIELDS.get(0),
            source.typename
        )
        writer.writeInt(
            DeleteUserDeviceMutation.UpdatePrivateUserDeviceByPk.RESPONSE_FIELDS.get(1),
            source.id
        )
        // Custom scalar entries are cast to CustomTypeField, which writeCustom requires.
        writer.writeCustom(
            DeleteUserDeviceMutation.UpdatePrivateUserDeviceByPk.RESPONSE_FIELDS.get(2) as ResponseField.CustomTypeField,
            source.state
        )
        writer.writeCustom(
            DeleteUserDeviceMutation.UpdatePrivateUserDeviceByPk.RESPONSE_FIELDS.get(3) as ResponseField.CustomTypeField,
            source.modifiedAt
        )
    }
}
