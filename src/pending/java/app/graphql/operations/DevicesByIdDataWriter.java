package app.graphql.operations;

import b0.i.b.g;
import com.apollographql.apollo.api.ResponseField;
import com.quarera.graphql_whitelists.content.GetDevicesByIdQuery;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * Writes a DeviceField in this order: typename, then deviceGroup under FIELDS[1] via
 * DevicesByIdQueryWriter, then the device fragment on this same writer.
 */
public final class DevicesByIdDataWriter implements l {
    public final GetDevicesByIdQuery.DeviceField data;

    public DevicesByIdDataWriter(GetDevicesByIdQuery.DeviceField deviceField) {
        this.data = deviceField;
    }

    @Override
    public void a(r responseWriter) {
        g.f(responseWriter, "writer");
        responseWriter.f(GetDevicesByIdQuery.DeviceField.FIELDS[0], data.typename);
        ResponseField field = GetDevicesByIdQuery.DeviceField.FIELDS[1];
        GetDevicesByIdQuery.DeviceGroupField deviceGroup = data.deviceGroup;
        if (deviceGroup == null) {
            // A null deviceGroup raises NullPointerException after typename is written.
            throw null;
        }
        responseWriter.c(field, new DevicesByIdQueryWriter(deviceGroup));
        GetDevicesByIdQuery.DeviceField.DeviceFieldFragments fragments = data.fragments;
        if (fragments == null) {
            // A null fragments value fails later still, after typename and deviceGroup have both
            // been written.
            throw null;
        }
        new DeviceFragmentWriter(fragments).a(responseWriter);
    }
}
