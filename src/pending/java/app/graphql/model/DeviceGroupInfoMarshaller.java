package app.graphql.model;

import com.quarera.fragment.DeviceGroup;

/**
 * Writes a DeviceGroup.TranslatableField. Values must follow the index order of its
 * responseFields.
 */
public final class DeviceGroupInfoMarshaller implements p.a.a.a.u.l {
    public final DeviceGroup.TranslatableField groupInfo;

    public DeviceGroupInfoMarshaller(DeviceGroup.TranslatableField groupInfo) {
        this.groupInfo = groupInfo;
    }

    @Override
    public void a(p.a.a.a.u.r writer) {
        writer.f(DeviceGroup.TranslatableField.responseFields[0], this.groupInfo.typename);
        writer.f(DeviceGroup.TranslatableField.responseFields[1], this.groupInfo.name);
    }
}
