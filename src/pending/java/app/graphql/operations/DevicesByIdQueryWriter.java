package app.graphql.operations;

import b0.i.b.g;
import com.quarera.graphql_whitelists.content.GetDevicesByIdQuery;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * Writes the DeviceGroupField that DevicesByIdDataWriter places under its FIELDS[1]: typename,
 * then the group fragment.
 */
public final class DevicesByIdQueryWriter implements l {
    public final GetDevicesByIdQuery.DeviceGroupField data;

    public DevicesByIdQueryWriter(GetDevicesByIdQuery.DeviceGroupField deviceGroupField) {
        this.data = deviceGroupField;
    }

    @Override
    public void a(r responseWriter) {
        g.f(responseWriter, "writer");
        responseWriter.f(GetDevicesByIdQuery.DeviceGroupField.FIELDS[0], data.typename);
        GetDevicesByIdQuery.DeviceGroupField.DeviceGroupFragments fragments = data.fragments;
        if (fragments == null) {
            // A null fragments value raises NullPointerException after typename is written.
            throw null;
        }
        new DevicesByIdGroupFragmentWriter(fragments).a(responseWriter);
    }
}
