package app.graphql.operations;

import app.graphql.model.DeviceMarshaller;
import b0.i.b.g;
import com.quarera.fragment.Device;
import com.quarera.graphql_whitelists.content.GetDevicesByIdQuery;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * Writes the device fragment of a DeviceField via DeviceMarshaller. DevicesByIdDataWriter calls it
 * last, after typename and deviceGroup.
 */
public final class DeviceFragmentWriter implements l {

    public final GetDevicesByIdQuery.DeviceField.DeviceFieldFragments fragment;

    public DeviceFragmentWriter(GetDevicesByIdQuery.DeviceField.DeviceFieldFragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(r writer) {
        g.f(writer, "writer");
        Device device = fragment.device;
        if (device == null) {
            // A null device raises NullPointerException before the marshaller is built.
            throw null;
        }
        writer.g(new DeviceMarshaller(device));
    }

}
