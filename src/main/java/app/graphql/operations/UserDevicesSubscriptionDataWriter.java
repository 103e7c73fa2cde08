/*
 * Serializes one user device pushed by the user-devices subscription: __typename from
 * RESPONSE_FIELDS index 0, then the fragments through UserDevicesSubscriptionFragmentWriter on the
 * same writer. It follows the same steps as UserDevicesDataWriter and differs only in its source
 * types and field-array accessor.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.GetUserDevicesSubscription;
import kotlin.jvm.internal.Intrinsics;

public final class UserDevicesSubscriptionDataWriter implements ResponseFieldMarshaller {
    public final GetUserDevicesSubscription.Private_UserDevice data;

    public UserDevicesSubscriptionDataWriter(GetUserDevicesSubscription.Private_UserDevice privateUserDevice) {
        this.data = privateUserDevice;
    }

    @Override
    public void marshal(ResponseWriter responseWriter) {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        responseWriter.writeString(GetUserDevicesSubscription.Private_UserDevice.Companion.getRESPONSE_FIELDS()[0], data.get__typename());
        GetUserDevicesSubscription.Private_UserDevice.Fragments fragments = data.getFragments();
        // Null fragments throw a NullPointerException after __typename has been written.
        if (fragments == null) {
            throw null;
        }
        new UserDevicesSubscriptionFragmentWriter(fragments).marshal(responseWriter);
    }
}
