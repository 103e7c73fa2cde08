/*
 * Serializes a Device into an Apollo ResponseWriter. Ten scalar fields are written in the order of
 * Device's RESPONSE_FIELDS, each with the write method that matches its value's type. The
 * translatable fields list goes last, handed to writeList together with the shared
 * DeviceTranslatableFieldsWriter instance.
 */
package app.graphql.model;

import com.quarera.fragment.Device;
import com.quarera.fragment.DeviceTranslatableFieldsWriter;

public final class DeviceMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    public final Device device;

    public DeviceMarshaller(Device device) {
        this.device = device;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(Device.Companion.getRESPONSE_FIELDS()[0], this.device.get__typename());
        // Indexes 1, 2, 6 and 8 go through writeInt and index 5 through writeBoolean, so a type
        // change on a Device getter needs a matching change to its write call.
        writer.writeInt(Device.Companion.getRESPONSE_FIELDS()[1], this.device.getId());
        writer.writeInt(Device.Companion.getRESPONSE_FIELDS()[2], this.device.getProtocol_type());
        writer.writeString(Device.Companion.getRESPONSE_FIELDS()[3], this.device.getBroadcast_name());
        writer.writeString(Device.Companion.getRESPONSE_FIELDS()[4], this.device.getImage_id());
        writer.writeBoolean(Device.Companion.getRESPONSE_FIELDS()[5], this.device.getCatalog());
        writer.writeInt(Device.Companion.getRESPONSE_FIELDS()[6], this.device.getParent_id());
        writer.writeString(Device.Companion.getRESPONSE_FIELDS()[7], this.device.getPairing_image_id());
        writer.writeInt(Device.Companion.getRESPONSE_FIELDS()[8], this.device.getVendor_id());
        writer.writeString(Device.Companion.getRESPONSE_FIELDS()[9], this.device.getSlug());
        writer.writeList(Device.Companion.getRESPONSE_FIELDS()[10], this.device.getTranslatable_fields(), DeviceTranslatableFieldsWriter.INSTANCE);
    }
}
