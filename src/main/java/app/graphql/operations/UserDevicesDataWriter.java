/*
 * Serializes one private user device from the user-devices query. It writes __typename from index
 * 0 of the companion's _get_fields array, then the device fragment through
 * UserDevicesFragmentWriter on the same writer.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.GetUserDevicesQuery;
import kotlin.jvm.internal.Intrinsics;

public final class UserDevicesDataWriter implements ResponseFieldMarshaller {
    public final GetUserDevicesQuery.PrivateUserDevice data;

    public UserDevicesDataWriter(GetUserDevicesQuery.PrivateUserDevice privateUserDevice) {
        this.data = privateUserDevice;
    }

    @Override
    public void marshal(ResponseWriter responseWriter) {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        responseWriter.writeString(GetUserDevicesQuery.PrivateUserDevice.Companion._get_fields()[0], data.get__typename());
        GetUserDevicesQuery.PrivateUserDevice.Fragments fragments = data.getFragments();
        // Null fragments throw a NullPointerException once __typename has already been written.
        if (fragments == null) {
            throw null;
        }
        new UserDevicesFragmentWriter(fragments).marshal(responseWriter);
    }
}
