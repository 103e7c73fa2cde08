package app.graphql.operations;

import b0.i.b.g;
import com.quarera.graphql_whitelists.content.GetDevicesBySlugQuery;
import com.quarera.graphql_whitelists.content.GetDevicesBySlugQuery$Device$marshaller$1$1;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * Writes a Device2 as typename, id, then translatable_fields with the marshaller INSTANCE, using
 * RESPONSE_FIELDS indices 0 to 2 in order. Nothing is null-checked.
 */
public final class DevicesBySlugDataWriter implements l {
    public final GetDevicesBySlugQuery.Device2 data;

    public DevicesBySlugDataWriter(GetDevicesBySlugQuery.Device2 device2) {
        this.data = device2;
    }

    @Override
    public void a(r responseWriter) {
        g.f(responseWriter, "writer");
        responseWriter.f(GetDevicesBySlugQuery.Device2.RESPONSE_FIELDS[0], data.typename);
        responseWriter.a(GetDevicesBySlugQuery.Device2.RESPONSE_FIELDS[1], data.id);
        responseWriter.d(GetDevicesBySlugQuery.Device2.RESPONSE_FIELDS[2], data.translatable_fields, GetDevicesBySlugQuery$Device$marshaller$1$1.INSTANCE);
    }
}
