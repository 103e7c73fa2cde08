package app.graphql.model;

import com.quarera.fragment.DeviceGroup;
import com.quarera.fragment.DeviceGroup$marshaller$1$1;

/**
 * Writes a DeviceGroup. Each value is paired by index with DeviceGroup.responseFields, so both
 * orders must agree.
 */
public final class DeviceGroupMarshaller implements p.a.a.a.u.l {
    public final DeviceGroup group;

    public DeviceGroupMarshaller(DeviceGroup group) {
        this.group = group;
    }

    @Override
    public void a(p.a.a.a.u.r writer) {
        writer.f(DeviceGroup.responseFields[0], this.group.typename);
        writer.a(DeviceGroup.responseFields[1], this.group.id);
        writer.d(DeviceGroup.responseFields[2], this.group.translatableFields, DeviceGroup$marshaller$1$1.INSTANCE);
    }
}
