package app.graphql.operations

import com.apollographql.apollo.api.ResponseField
import p.a.a.a.u.l
import p.a.a.a.u.r

/**
 * Writes each field of the inserted device in responseFields order, and each value must sit at the
 * same index as its entry in responseFields.
 */
class ItemMarshaller(val source: AddUserDeviceMutation.InsertPrivateUserDeviceOne) :
    l {
    override fun a(writer: r) {
        writer.f(
            AddUserDeviceMutation.InsertPrivateUserDeviceOne.responseFields.get(0),
            source.typename
        )
        writer.a(
            AddUserDeviceMutation.InsertPrivateUserDeviceOne.responseFields.get(1),
            source.id
        )
        writer.f(
            AddUserDeviceMutation.InsertPrivateUserDeviceOne.responseFields.get(2),
            source.name
        )
        // Entries 3 to 5 are custom scalars, so each is cast to CustomTypeField, and the cast
        // throws if that entry is another kind.
        writer.b(
            AddUserDeviceMutation.InsertPrivateUserDeviceOne.responseFields.get(3) as ResponseField.CustomTypeField,
            source.state
        )
        writer.b(
            AddUserDeviceMutation.InsertPrivateUserDeviceOne.responseFields.get(4) as ResponseField.CustomTypeField,
            source.createdAt
        )
        writer.b(
            AddUserDeviceMutation.InsertPrivateUserDeviceOne.responseFields.get(5) as ResponseField.CustomTypeField,
            source.modifiedAt
        )
    }
}
