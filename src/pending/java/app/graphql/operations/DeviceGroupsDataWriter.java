package app.graphql.operations;

import b0.i.b.g;
import com.quarera.graphql_whitelists.content.GetDeviceGroupsQuery;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * Writes a DeviceGroupItem as typename followed by its deviceGroup fragment, both on the one
 * writer passed in.
 */
public final class DeviceGroupsDataWriter implements l {
    public final GetDeviceGroupsQuery.DeviceGroupItem data;

    public DeviceGroupsDataWriter(GetDeviceGroupsQuery.DeviceGroupItem deviceGroupItem) {
        this.data = deviceGroupItem;
    }

    @Override
    public void a(r responseWriter) {
        g.f(responseWriter, "writer");
        responseWriter.f(GetDeviceGroupsQuery.DeviceGroupItem.FIELDS[0], data.typename);
        GetDeviceGroupsQuery.DeviceGroupItem.Fragments fragments = data.fragments;
        if (fragments == null) {
            // A null fragments value raises NullPointerException after typename is written.
            throw null;
        }
        new DeviceGroupsFragmentWriter(fragments).a(responseWriter);
    }
}
