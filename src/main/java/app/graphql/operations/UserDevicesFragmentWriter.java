/*
 * Writes the user-device fragment of a user-devices query item by wrapping it in a
 * UserDeviceMarshaller for writeFragment. UserDevicesSubscriptionFragmentWriter uses the same
 * marshaller class for the subscription's types.
 */
package app.graphql.operations;

import app.graphql.model.UserDevice;
import app.graphql.model.UserDeviceMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.GetUserDevicesQuery;
import kotlin.jvm.internal.Intrinsics;

public final class UserDevicesFragmentWriter implements ResponseFieldMarshaller {

    public final GetUserDevicesQuery.PrivateUserDevice.Fragments fragment;

    public UserDevicesFragmentWriter(GetUserDevicesQuery.PrivateUserDevice.Fragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        UserDevice userDevice = fragment.getUserDevice();
        // A null fragment raises a NullPointerException instead of writing nothing.
        if (userDevice == null) {
            throw null;
        }
        writer.writeFragment(new UserDeviceMarshaller(userDevice));
    }
}
