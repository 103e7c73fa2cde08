package app.graphql.model;

import com.quarera.fragment.DeviceGroup;
import kotlin.Unit;

/**
 * Writes a DeviceGroup. Each value is paired by index with DeviceGroup.responseFields, so both
 * orders must agree.
 */
public final class DeviceGroupMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    public final DeviceGroup group;

    public DeviceGroupMarshaller(DeviceGroup group) {
        this.group = group;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(DeviceGroup.Companion.getResponseFields()[0], this.group.get__typename());
        writer.writeInt(DeviceGroup.Companion.getResponseFields()[1], this.group.getId());
        writer.writeList(DeviceGroup.Companion.getResponseFields()[2], this.group.getTranslatable_fields(), (list, listItemWriter) -> {
            if (list != null) {
                for (DeviceGroup.Translatable_field item : list) {
                    listItemWriter.writeObject(new DeviceGroupInfoMarshaller(item));
                }
            }
            return Unit.INSTANCE;
        });
    }
}
