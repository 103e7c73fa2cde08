package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetDevicesQuery;

public final class DevicesItemMarshaller implements p.a.a.a.u.l {
    public final GetDevicesQuery.DeviceNode data;

    @Override
    public void a(p.a.a.a.u.r responseWriter) {
        b0.i.b.g.f(responseWriter, "writer");
        responseWriter.f(GetDevicesQuery.DeviceNode.FIELDS[0], this.data.typename);
        // typename at FIELDS[0] is written before the device fragment, and both go into the same
        // writer.
        new DeviceFragmentMarshaller(this.data.fragments).a(responseWriter);
    }

    public DevicesItemMarshaller(GetDevicesQuery.DeviceNode deviceNode) {
        this.data = deviceNode;
    }
}
