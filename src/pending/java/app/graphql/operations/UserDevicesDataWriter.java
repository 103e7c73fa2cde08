package app.graphql.operations;

import b0.i.b.g;
import com.quarera.graphql_whitelists.content.GetUserDevicesQuery;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * Writes a PrivateUserDevice: typename first, then the fragment values straight onto the same
 * writer rather than under a field of their own.
 */
public final class UserDevicesDataWriter implements l {
    public final GetUserDevicesQuery.PrivateUserDevice data;

    public UserDevicesDataWriter(GetUserDevicesQuery.PrivateUserDevice privateUserDevice) {
        this.data = privateUserDevice;
    }

    @Override
    public void a(r responseWriter) {
        g.f(responseWriter, "writer");
        responseWriter.f(GetUserDevicesQuery.PrivateUserDevice.FIELDS[0], data.typename);
        GetUserDevicesQuery.PrivateUserDevice.Fragments fragments = data.fragments;
        if (fragments == null) {
            // A null fragments value raises NullPointerException after typename has been written.
            throw null;
        }
        new UserDevicesFragmentWriter(fragments).a(responseWriter);
    }
}
