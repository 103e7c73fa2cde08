/*
 * Writes one device row of the user-devices query to an Apollo ResponseWriter, matching FIELDS
 * entries by index to typename, id, name, deviceId and createdAt in that order. The indices must
 * follow the order of FIELDS.
 */
package app.graphql.operations

import com.apollographql.apollo.api.ResponseField
import com.quarera.graphql_whitelists.content.GetUserDevicesLocalAnonymQuery
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class UserDevicesMarshaller(
    val device: GetUserDevicesLocalAnonymQuery.Private_UserDevice
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(
            GetUserDevicesLocalAnonymQuery.Private_UserDevice.FIELDS.get(0),
            device.typename
        )
        writer.writeInt(
            GetUserDevicesLocalAnonymQuery.Private_UserDevice.FIELDS.get(1),
            device.id
        )
        writer.writeString(
            GetUserDevicesLocalAnonymQuery.Private_UserDevice.FIELDS.get(2),
            device.name
        )
        // deviceId is a second integer, written separately from the row's own id at index 1.
        writer.writeInt(
            GetUserDevicesLocalAnonymQuery.Private_UserDevice.FIELDS.get(3),
            device.deviceId
        )
        // createdAt is a custom scalar, so its descriptor is cast for writeCustom.
        writer.writeCustom(
            GetUserDevicesLocalAnonymQuery.Private_UserDevice.FIELDS.get(4) as ResponseField.CustomTypeField,
            device.createdAt
        )
    }
}
