/*
 * Writes the user-device fragment of a subscription item by wrapping it in the same
 * UserDeviceMarshaller used on the query path and passing it to writeFragment.
 * UserDevicesSubscriptionDataWriter calls it after writing __typename.
 */
package app.graphql.operations;

import app.graphql.model.UserDevice;
import app.graphql.model.UserDeviceMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.GetUserDevicesSubscription;
import kotlin.jvm.internal.Intrinsics;

public final class UserDevicesSubscriptionFragmentWriter implements ResponseFieldMarshaller {

    public final GetUserDevicesSubscription.Private_UserDevice.Fragments fragment;

    public UserDevicesSubscriptionFragmentWriter(GetUserDevicesSubscription.Private_UserDevice.Fragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        UserDevice userDevice = fragment.getUserDevice();
        // A missing fragment throws a NullPointerException instead of writing nothing.
        if (userDevice == null) {
            throw null;
        }
        writer.writeFragment(new UserDeviceMarshaller(userDevice));
    }

}
