package app.graphql.operations;

import app.graphql.model.UserDevice;
import app.graphql.model.UserDeviceMarshaller;
import b0.i.b.g;
import com.quarera.graphql_whitelists.content.GetUserDevicesQuery;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * Writes the userDevice fragment via UserDeviceMarshaller. The typename comes from
 * UserDevicesDataWriter, which calls this with the same writer.
 */
public final class UserDevicesFragmentWriter implements l {

    public final GetUserDevicesQuery.PrivateUserDevice.Fragments fragment;

    public UserDevicesFragmentWriter(GetUserDevicesQuery.PrivateUserDevice.Fragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(r writer) {
        g.f(writer, "writer");
        UserDevice userDevice = fragment.userDevice;
        if (userDevice == null) {
            // A null userDevice raises NullPointerException, and nothing is written here.
            throw null;
        }
        writer.g(new UserDeviceMarshaller(userDevice));
    }
}
