package app.graphql.operations;

import app.graphql.model.DeviceGroupMarshaller;
import b0.i.b.g;
import com.quarera.fragment.DeviceGroup;
import com.quarera.graphql_whitelists.content.GetDeviceGroupsQuery;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * Writes the deviceGroup fragment via DeviceGroupMarshaller. DevicesByIdGroupFragmentWriter does
 * the same for the GetDevicesByIdQuery type.
 */
public final class DeviceGroupsFragmentWriter implements l {

    public final GetDeviceGroupsQuery.DeviceGroupItem.Fragments fragment;

    public DeviceGroupsFragmentWriter(GetDeviceGroupsQuery.DeviceGroupItem.Fragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(r writer) {
        g.f(writer, "writer");
        DeviceGroup deviceGroup = fragment.deviceGroup;
        if (deviceGroup == null) {
            // A null deviceGroup raises NullPointerException before the marshaller is built.
            throw null;
        }
        writer.g(new DeviceGroupMarshaller(deviceGroup));
    }

}
