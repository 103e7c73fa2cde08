package app.graphql.model;

import com.quarera.fragment.Device;
import com.quarera.fragment.Device$marshaller$1$1;

/**
 * Writes a Device. Value i is paired with Device.responseFields[i], so reordering either side
 * mismatches names and values.
 */
public final class DeviceMarshaller implements p.a.a.a.u.l {
    public final Device device;

    public DeviceMarshaller(Device device) {
        this.device = device;
    }

    @Override
    public void a(p.a.a.a.u.r writer) {
        writer.f(Device.responseFields[0], this.device.typename);
        writer.a(Device.responseFields[1], this.device.id);
        writer.a(Device.responseFields[2], this.device.protocolType);
        writer.f(Device.responseFields[3], this.device.broadcastName);
        writer.f(Device.responseFields[4], this.device.imageId);
        writer.e(Device.responseFields[5], this.device.catalog);
        writer.a(Device.responseFields[6], this.device.parentId);
        writer.f(Device.responseFields[7], this.device.pairingImageId);
        writer.a(Device.responseFields[8], this.device.vendorId);
        writer.f(Device.responseFields[9], this.device.slug);
        // The translatableFields list goes at index 10, together with a shared element marshaller
        // instance.
        writer.d(Device.responseFields[10], this.device.translatableFields, Device$marshaller$1$1.INSTANCE);
    }
}
