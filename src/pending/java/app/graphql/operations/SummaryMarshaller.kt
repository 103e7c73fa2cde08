package app.graphql.operations

import com.apollographql.apollo.api.ResponseField
import p.a.a.a.u.l
import p.a.a.a.u.r

/**
 * Writes the updated device's three fields, each paired with the responseFields entry at the same
 * index.
 */
class SummaryMarshaller(
    val source: UpdateUserDeviceMutation.UpdatePrivateUserDeviceByPk
) : l {
    override fun a(writer: r) {
        writer.f(
            UpdateUserDeviceMutation.UpdatePrivateUserDeviceByPk.responseFields.get(0),
            source.typename
        )
        writer.a(
            UpdateUserDeviceMutation.UpdatePrivateUserDeviceByPk.responseFields.get(1),
            source.id
        )
        // modifiedAt is a custom scalar, hence the cast.
        writer.b(
            UpdateUserDeviceMutation.UpdatePrivateUserDeviceByPk.responseFields.get(2) as ResponseField.CustomTypeField,
            source.modifiedAt
        )
    }
}
