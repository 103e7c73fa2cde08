/*
 * Writes the device fragment of a devices-by-id result by wrapping it in a DeviceMarshaller and
 * passing that to writeFragment. DevicesByIdDataWriter calls it after writing the other fields.
 */
package app.graphql.operations;

import app.graphql.model.DeviceMarshaller;
import kotlin.jvm.internal.Intrinsics;
import com.quarera.fragment.Device;
import com.quarera.graphql_whitelists.content.GetDevicesByIdQuery;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class DeviceFragmentWriter implements ResponseFieldMarshaller {

    public final GetDevicesByIdQuery.DeviceField.Fragments fragment;

    public DeviceFragmentWriter(GetDevicesByIdQuery.DeviceField.Fragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Device device = fragment.getDevice();
        // Throwing null raises a NullPointerException, so a missing device fragment stops
        // marshalling instead of writing an empty fragment.
        if (device == null) {
            throw null;
        }
        writer.writeFragment(new DeviceMarshaller(device));
    }

}
