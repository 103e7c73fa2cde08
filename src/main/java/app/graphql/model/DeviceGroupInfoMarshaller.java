/*
 * Serializes a DeviceGroup.Translatable_field through an Apollo ResponseWriter as two strings, its
 * typename followed by its name.
 */
package app.graphql.model;

import com.quarera.fragment.DeviceGroup;

/**
 * Writes a DeviceGroup.Translatable_field. Values must follow the index order of its
 * responseFields.
 */
public final class DeviceGroupInfoMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    /**
     * Set once by the constructor without a null check, and dereferenced on every marshal call.
     */
    public final DeviceGroup.Translatable_field groupInfo;

    public DeviceGroupInfoMarshaller(DeviceGroup.Translatable_field groupInfo) {
        this.groupInfo = groupInfo;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(DeviceGroup.Translatable_field.Companion.getResponseFields()[0], this.groupInfo.get__typename());
        writer.writeString(DeviceGroup.Translatable_field.Companion.getResponseFields()[1], this.groupInfo.getName());
    }
}
