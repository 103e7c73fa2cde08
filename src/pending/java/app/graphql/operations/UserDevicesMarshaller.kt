package app.graphql.operations

import com.apollographql.apollo.api.ResponseField
import com.quarera.graphql_whitelists.content.GetUserDevicesLocalAnonymQuery
import p.a.a.a.u.l
import p.a.a.a.u.r

/**
 * Writes one device row in FIELDS order, and index i must match the property written with it.
 */
class UserDevicesMarshaller(
    val device: GetUserDevicesLocalAnonymQuery.Private_UserDevice
) : l {
    override fun a(writer: r) {
        writer.f(
            GetUserDevicesLocalAnonymQuery.Private_UserDevice.FIELDS.get(0),
            device.typename
        )
        writer.a(
            GetUserDevicesLocalAnonymQuery.Private_UserDevice.FIELDS.get(1),
            device.id
        )
        writer.f(
            GetUserDevicesLocalAnonymQuery.Private_UserDevice.FIELDS.get(2),
            device.name
        )
        writer.a(
            GetUserDevicesLocalAnonymQuery.Private_UserDevice.FIELDS.get(3),
            device.deviceId
        )
        // Only createdAt is a custom scalar here, so only entry 4 is cast.
        writer.b(
            GetUserDevicesLocalAnonymQuery.Private_UserDevice.FIELDS.get(4) as ResponseField.CustomTypeField,
            device.createdAt
        )
    }
}
