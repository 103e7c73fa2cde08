/*
 * Writes the nested device-group object of a devices-by-id result. DevicesByIdDataWriter passes it
 * to writeObject under FIELDS[1]. Here, marshal writes the group's __typename and then hands its
 * fragments to DevicesByIdGroupFragmentWriter on the child object's writer.
 */
package app.graphql.operations;

import kotlin.jvm.internal.Intrinsics;
import com.quarera.graphql_whitelists.content.GetDevicesByIdQuery;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class DevicesByIdQueryWriter implements ResponseFieldMarshaller {
    public final GetDevicesByIdQuery.DeviceGroupField data;

    public DevicesByIdQueryWriter(GetDevicesByIdQuery.DeviceGroupField deviceGroupField) {
        this.data = deviceGroupField;
    }

    @Override
    public void marshal(ResponseWriter responseWriter) {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        responseWriter.writeString(GetDevicesByIdQuery.DeviceGroupField.Companion.getFIELDS()[0], data.getTypename());
        GetDevicesByIdQuery.DeviceGroupField.Fragments fragments = data.getFragments();
        // A null fragments value throws a NullPointerException after __typename has already been
        // written.
        if (fragments == null) {
            throw null;
        }
        new DevicesByIdGroupFragmentWriter(fragments).marshal(responseWriter);
    }
}
