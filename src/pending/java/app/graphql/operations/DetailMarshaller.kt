package app.graphql.operations

import com.apollographql.apollo.api.ResponseField
import p.a.a.a.u.l
import p.a.a.a.u.r

/**
 * Same pattern as the update result, except that this type lists its entries under fields, not
 * responseFields.
 */
class DetailMarshaller(val source: DeleteUserDeviceMutation.UpdatePrivateUserDeviceByPk) :
    l {
    override fun a(writer: r) {
        writer.f(
            DeleteUserDeviceMutation.UpdatePrivateUserDeviceByPk.fields.get(0),
            source.typename
        )
        writer.a(
            DeleteUserDeviceMutation.UpdatePrivateUserDeviceByPk.fields.get(1),
            source.id
        )
        // Entries 2 and 3 must be CustomTypeField, or the cast throws.
        writer.b(
            DeleteUserDeviceMutation.UpdatePrivateUserDeviceByPk.fields.get(2) as ResponseField.CustomTypeField,
            source.state
        )
        writer.b(
            DeleteUserDeviceMutation.UpdatePrivateUserDeviceByPk.fields.get(3) as ResponseField.CustomTypeField,
            source.modifiedAt
        )
    }
}
