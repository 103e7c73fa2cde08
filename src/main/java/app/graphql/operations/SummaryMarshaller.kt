/*
 * Writes an update-mutation result object to an Apollo ResponseWriter, taking descriptors from
 * responseFields by position: typename at 0, id at 1 and modifiedAt at 2. Reordering
 * responseFields without changing these indices would write values under the wrong fields.
 */
package app.graphql.operations

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class SummaryMarshaller(
    val source: UpdateUserDeviceMutation.UpdatePrivateUserDeviceByPk
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(
            UpdateUserDeviceMutation.UpdatePrivateUserDeviceByPk.responseFields.get(0),
            source.typename
        )
        writer.writeInt(
            UpdateUserDeviceMutation.UpdatePrivateUserDeviceByPk.responseFields.get(1),
            source.id
        )
        writer.writeCustom(
            UpdateUserDeviceMutation.UpdatePrivateUserDeviceByPk.responseFields.get(2) as ResponseField.CustomTypeField,
            source.modifiedAt
        )
    }
}
