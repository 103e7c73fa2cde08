/*
 * Writes an insert-mutation result object to an Apollo ResponseWriter in the position order of its
 * responseFields list: typename, id, name, state, createdAt and modifiedAt. Each call takes the
 * field descriptor at one index and the property that belongs to it, so the list order and these
 * indices must stay in step.
 */
package app.graphql.operations

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ItemMarshaller(val source: AddUserDeviceMutation.InsertPrivateUserDeviceOne) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(
            AddUserDeviceMutation.InsertPrivateUserDeviceOne.responseFields.get(0),
            source.typename
        )
        writer.writeInt(
            AddUserDeviceMutation.InsertPrivateUserDeviceOne.responseFields.get(1),
            source.id
        )
        writer.writeString(
            AddUserDeviceMutation.InsertPrivateUserDeviceOne.responseFields.get(2),
            source.name
        )
        // The last three fields are custom scalars, hence the cast before each writeCustom.
        writer.writeCustom(
            AddUserDeviceMutation.InsertPrivateUserDeviceOne.responseFields.get(3) as ResponseField.CustomTypeField,
            source.state
        )
        writer.writeCustom(
            AddUserDeviceMutation.InsertPrivateUserDeviceOne.responseFields.get(4) as ResponseField.CustomTypeField,
            source.createdAt
        )
        writer.writeCustom(
            AddUserDeviceMutation.InsertPrivateUserDeviceOne.responseFields.get(5) as ResponseField.CustomTypeField,
            source.modifiedAt
        )
    }
}
