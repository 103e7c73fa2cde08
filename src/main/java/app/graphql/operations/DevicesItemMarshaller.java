/*
 * Serializes one device from the devices query: the typename first, then the device fragment's
 * fields through DeviceFragmentMarshaller, all into the same writer.
 */
package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetDevicesQuery;

public final class DevicesItemMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    public final GetDevicesQuery.Device data;

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter responseWriter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseWriter, "writer");
        responseWriter.writeString(GetDevicesQuery.Device.Companion.getRESPONSE_FIELDS()[0], this.data.get__typename());
        // The fragment marshaller is called directly with this writer, so its fields follow the
        // typename in the same output.
        new DeviceFragmentMarshaller(this.data.getFragments()).marshal(responseWriter);
    }

    public DevicesItemMarshaller(GetDevicesQuery.Device deviceNode) {
        this.data = deviceNode;
    }
}
