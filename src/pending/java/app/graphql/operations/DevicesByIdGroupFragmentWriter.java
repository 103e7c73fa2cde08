package app.graphql.operations;

import app.graphql.model.DeviceGroupMarshaller;
import b0.i.b.g;
import com.quarera.fragment.DeviceGroup;
import com.quarera.graphql_whitelists.content.GetDevicesByIdQuery;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * Writes the deviceGroup fragment of GetDevicesByIdQuery through DeviceGroupMarshaller, the same
 * marshaller DeviceGroupsFragmentWriter uses.
 */
public final class DevicesByIdGroupFragmentWriter implements l {

    public final GetDevicesByIdQuery.DeviceGroupField.DeviceGroupFragments fragment;

    public DevicesByIdGroupFragmentWriter(GetDevicesByIdQuery.DeviceGroupField.DeviceGroupFragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(r writer) {
        g.f(writer, "writer");
        DeviceGroup deviceGroup = fragment.deviceGroup;
        if (deviceGroup == null) {
            // A null deviceGroup raises NullPointerException before anything is written.
            throw null;
        }
        writer.g(new DeviceGroupMarshaller(deviceGroup));
    }

}
