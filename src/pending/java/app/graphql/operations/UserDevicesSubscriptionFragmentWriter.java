package app.graphql.operations;

import app.graphql.model.UserDevice;
import app.graphql.model.UserDeviceMarshaller;
import b0.i.b.g;
import com.quarera.graphql_whitelists.content.GetUserDevicesSubscription;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * Subscription counterpart of UserDevicesFragmentWriter. It uses the same UserDeviceMarshaller,
 * but its fragment type comes from GetUserDevicesSubscription.
 */
public final class UserDevicesSubscriptionFragmentWriter implements l {

    public final GetUserDevicesSubscription.PrivateUserDevice.Fragments fragment;

    public UserDevicesSubscriptionFragmentWriter(GetUserDevicesSubscription.PrivateUserDevice.Fragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(r writer) {
        g.f(writer, "writer");
        UserDevice userDevice = fragment.userDevice;
        if (userDevice == null) {
            // A null userDevice raises NullPointerException, and nothing is written.
            throw null;
        }
        writer.g(new UserDeviceMarshaller(userDevice));
    }

}
