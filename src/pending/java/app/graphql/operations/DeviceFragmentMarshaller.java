package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetDevicesQuery;

import app.graphql.model.DeviceMarshaller;

public final class DeviceFragmentMarshaller implements p.a.a.a.u.l {
    public final GetDevicesQuery.DeviceNode.DeviceFragments fragment;

    @Override
    public void a(p.a.a.a.u.r responseWriter) {
        b0.i.b.g.f(responseWriter, "writer");
        // A new DeviceMarshaller wraps the device on each call. A null fragment throws
        // NullPointerException first.
        responseWriter.g(new DeviceMarshaller(this.fragment.device));
    }

    public DeviceFragmentMarshaller(GetDevicesQuery.DeviceNode.DeviceFragments deviceFragments) {
        this.fragment = deviceFragments;
    }
}
