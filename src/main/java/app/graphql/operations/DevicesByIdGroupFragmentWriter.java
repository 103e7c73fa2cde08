/*
 * Writes the device-group fragment of the group nested inside a devices-by-id result, using
 * DeviceGroupMarshaller. It does the same work as DeviceGroupsFragmentWriter but takes the
 * devices-by-id fragments type. DevicesByIdQueryWriter invokes it after emitting __typename.
 */
package app.graphql.operations;

import app.graphql.model.DeviceGroupMarshaller;
import kotlin.jvm.internal.Intrinsics;
import com.quarera.fragment.DeviceGroup;
import com.quarera.graphql_whitelists.content.GetDevicesByIdQuery;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class DevicesByIdGroupFragmentWriter implements ResponseFieldMarshaller {

    public final GetDevicesByIdQuery.DeviceGroupField.Fragments fragment;

    public DevicesByIdGroupFragmentWriter(GetDevicesByIdQuery.DeviceGroupField.Fragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        DeviceGroup deviceGroup = fragment.getDeviceGroup();
        // Null fragment data raises a NullPointerException instead of producing an empty fragment.
        if (deviceGroup == null) {
            throw null;
        }
        writer.writeFragment(new DeviceGroupMarshaller(deviceGroup));
    }

}
