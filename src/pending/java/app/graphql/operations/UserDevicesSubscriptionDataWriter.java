package app.graphql.operations;

import b0.i.b.g;
import com.quarera.graphql_whitelists.content.GetUserDevicesSubscription;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * Writes a subscription PrivateUserDevice: typename from RESPONSE_FIELDS[0], then the fragment
 * values via UserDevicesSubscriptionFragmentWriter on the same writer.
 */
public final class UserDevicesSubscriptionDataWriter implements l {
    public final GetUserDevicesSubscription.PrivateUserDevice data;

    public UserDevicesSubscriptionDataWriter(GetUserDevicesSubscription.PrivateUserDevice privateUserDevice) {
        this.data = privateUserDevice;
    }

    @Override
    public void a(r responseWriter) {
        g.f(responseWriter, "writer");
        responseWriter.f(GetUserDevicesSubscription.PrivateUserDevice.RESPONSE_FIELDS[0], data.typename);
        GetUserDevicesSubscription.PrivateUserDevice.Fragments fragments = data.fragments;
        if (fragments == null) {
            // A null fragments value raises NullPointerException with typename already written.
            throw null;
        }
        new UserDevicesSubscriptionFragmentWriter(fragments).a(responseWriter);
    }
}
