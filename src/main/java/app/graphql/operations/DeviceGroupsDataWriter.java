/*
 * Serializes one device-group item. It writes the item's __typename first, then passes the
 * fragment data to DeviceGroupsFragmentWriter using the same writer, so the typename and the
 * fragment fields end up in one object.
 */
package app.graphql.operations;

import kotlin.jvm.internal.Intrinsics;
import com.quarera.graphql_whitelists.content.GetDeviceGroupsQuery;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class DeviceGroupsDataWriter implements ResponseFieldMarshaller {
    public final GetDeviceGroupsQuery.DeviceGroupItem data;

    public DeviceGroupsDataWriter(GetDeviceGroupsQuery.DeviceGroupItem deviceGroupItem) {
        this.data = deviceGroupItem;
    }

    @Override
    public void marshal(ResponseWriter responseWriter) {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        responseWriter.writeString(GetDeviceGroupsQuery.DeviceGroupItem.Companion.getFIELDS()[0], data.get__typename());
        // Fragments must be present. A null value throws a NullPointerException before any
        // fragment field is written, although __typename has already gone out.
        GetDeviceGroupsQuery.DeviceGroupItem.Fragments fragments = data.getFragments();
        if (fragments == null) {
            throw null;
        }
        new DeviceGroupsFragmentWriter(fragments).marshal(responseWriter);
    }
}
