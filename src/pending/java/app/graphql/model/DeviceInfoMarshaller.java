package app.graphql.model;

import com.quarera.fragment.Device;

/**
 * Writes a Device.TranslatableField. Each value is paired with the responseFields entry at the
 * same index, so the two orders must match.
 */
public final class DeviceInfoMarshaller implements p.a.a.a.u.l {
    public final Device.TranslatableField deviceInfo;

    public DeviceInfoMarshaller(Device.TranslatableField deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void a(p.a.a.a.u.r writer) {
        writer.f(Device.TranslatableField.responseFields[0], this.deviceInfo.typename);
        writer.f(Device.TranslatableField.responseFields[1], this.deviceInfo.name);
        writer.f(Device.TranslatableField.responseFields[2], this.deviceInfo.description);
        writer.f(Device.TranslatableField.responseFields[3], this.deviceInfo.pairingText);
    }
}
