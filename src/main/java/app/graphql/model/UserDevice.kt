/*
 * Holds one user device as read from a GraphQL response and builds it from an Apollo
 * ResponseReader. The companion's fields array gives each field's response name, type and
 * optionality. map reads the fields by index, and UserDeviceMarshaller writes them back by the
 * same indices, so all three must keep one order.
 */
package app.graphql.model

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.quarera.type.CustomType

data class UserDevice(
    val __typename: String,
    val id: Int,
    val name: String,
    val device_id: Int,
    val modified_at: Any
) {
    companion object Reader {
        /**
         * Index order is the contract: 0 typename, 1 id, 2 name, 3 Device_id, 4 modified_at. The
         * response key is Device_id with a capital D, while the Kotlin property is device_id.
         */
        val fields = arrayOf(
            ResponseField.forString(
                responseName = "__typename",
                fieldName = "__typename",
                arguments = emptyMap(),
                optional = false,
                conditions = emptyList()
            ),
            ResponseField.forInt(
                responseName = "id",
                fieldName = "id",
                arguments = emptyMap(),
                optional = false,
                conditions = emptyList()
            ),
            ResponseField.forString(
                responseName = "name",
                fieldName = "name",
                arguments = emptyMap(),
                optional = false,
                conditions = emptyList()
            ),
            ResponseField.forInt(
                responseName = "Device_id",
                fieldName = "Device_id",
                arguments = emptyMap(),
                optional = false,
                conditions = emptyList()
            ),
            ResponseField.forCustomType(
                responseName = "modified_at",
                fieldName = "modified_at",
                arguments = emptyMap(),
                optional = false,
                conditions = emptyList(),
                scalarType = CustomType.TIMESTAMPTZ
            )
        )

        /**
         * Every field is declared non-optional, so each read ends in !!, and a null value in the
         * response throws a NullPointerException instead of building a partial device.
         */
        fun map(reader: ResponseReader): UserDevice = UserDevice(
            __typename = reader.readString(fields[0])!!,
            id = reader.readInt(fields[1])!!,
            name = reader.readString(fields[2])!!,
            device_id = reader.readInt(fields[3])!!,
            modified_at = reader.readCustomType<Any>(fields[4] as ResponseField.CustomTypeField)!!
        )
    }
}
