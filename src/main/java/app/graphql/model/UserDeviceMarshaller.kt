/*
 * Writes a UserDevice into an Apollo ResponseWriter by the indices of UserDevice.fields, the
 * reverse of UserDevice.map. modified_at goes through the custom-scalar write, which needs index 4
 * cast to CustomTypeField.
 */
package app.graphql.model

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class UserDeviceMarshaller(private val userDevice: UserDevice) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(UserDevice.fields[0], userDevice.__typename)
        writer.writeInt(UserDevice.fields[1], userDevice.id)
        writer.writeString(UserDevice.fields[2], userDevice.name)
        writer.writeInt(UserDevice.fields[3], userDevice.device_id)
        writer.writeCustom(UserDevice.fields[4] as ResponseField.CustomTypeField, userDevice.modified_at)
    }
}
