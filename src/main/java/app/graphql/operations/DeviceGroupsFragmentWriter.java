/*
 * Writes the device-group fragment of a device-group item by wrapping it in a
 * DeviceGroupMarshaller and handing that to writeFragment. It writes no __typename itself;
 * DeviceGroupsDataWriter writes that before calling marshal here.
 */
package app.graphql.operations;

import app.graphql.model.DeviceGroupMarshaller;
import kotlin.jvm.internal.Intrinsics;
import com.quarera.fragment.DeviceGroup;
import com.quarera.graphql_whitelists.content.GetDeviceGroupsQuery;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class DeviceGroupsFragmentWriter implements ResponseFieldMarshaller {

    public final GetDeviceGroupsQuery.DeviceGroupItem.Fragments fragment;

    public DeviceGroupsFragmentWriter(GetDeviceGroupsQuery.DeviceGroupItem.Fragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        DeviceGroup deviceGroup = fragment.getDeviceGroup();
        // A null fragment raises a NullPointerException rather than being skipped.
        if (deviceGroup == null) {
            throw null;
        }
        writer.writeFragment(new DeviceGroupMarshaller(deviceGroup));
    }

}
