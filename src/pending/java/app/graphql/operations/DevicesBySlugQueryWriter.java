package app.graphql.operations;

import b0.i.b.g;
import com.quarera.graphql_whitelists.content.GetDevicesBySlugQuery;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * Writes a TranslatableField as typename and name under RESPONSE_FIELDS[0] and [1], with no
 * fragments and no null checks.
 */
public final class DevicesBySlugQueryWriter implements l {
    public final GetDevicesBySlugQuery.TranslatableField data;

    public DevicesBySlugQueryWriter(GetDevicesBySlugQuery.TranslatableField translatableField) {
        this.data = translatableField;
    }

    @Override
    public void a(r responseWriter) {
        g.f(responseWriter, "writer");
        responseWriter.f(GetDevicesBySlugQuery.TranslatableField.RESPONSE_FIELDS[0], data.typename);
        responseWriter.f(GetDevicesBySlugQuery.TranslatableField.RESPONSE_FIELDS[1], data.name);
    }
}
