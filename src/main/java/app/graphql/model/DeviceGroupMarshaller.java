/*
 * Adapts a DeviceGroup to the ResponseFieldMarshaller interface by passing the writer straight to
 * the marshaller that the DeviceGroup supplies, adding no fields of its own.
 */
package app.graphql.model;

import com.quarera.fragment.DeviceGroup;

public final class DeviceGroupMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    public final DeviceGroup group;

    public DeviceGroupMarshaller(DeviceGroup group) {
        this.group = group;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        // DeviceGroup's own marshaller writes its fields in responseFields order.
        this.group.marshaller().marshal(writer);
    }
}
