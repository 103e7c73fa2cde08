/*
 * Writes a device's fragment fields into a response writer by wrapping the fragment's device in a
 * DeviceMarshaller and handing that to writeFragment.
 */
package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetDevicesQuery;

import app.graphql.model.DeviceMarshaller;

public final class DeviceFragmentMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    public final GetDevicesQuery.Device.Fragments fragment;

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter responseWriter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseWriter, "writer");
        // A null fragment field makes this line throw NullPointerException before anything is
        // written.
        responseWriter.writeFragment(new DeviceMarshaller(this.fragment.getDevice()));
    }

    public DeviceFragmentMarshaller(GetDevicesQuery.Device.Fragments deviceFragments) {
        this.fragment = deviceFragments;
    }
}
