/*
 * Writes the four string fields of a Device.TranslatableField into an Apollo ResponseWriter: its
 * typename, name, description and pairing text. Each value goes under the ResponseField at the
 * same position of the companion's RESPONSE_FIELDS array.
 */
package app.graphql.model;

import com.quarera.fragment.Device;

public final class DeviceInfoMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    public final Device.TranslatableField deviceInfo;

    public DeviceInfoMarshaller(Device.TranslatableField deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        // Reordering these calls or that array without the other breaks the index pairing.
        writer.writeString(Device.TranslatableField.Companion.getRESPONSE_FIELDS()[0], this.deviceInfo.get__typename());
        writer.writeString(Device.TranslatableField.Companion.getRESPONSE_FIELDS()[1], this.deviceInfo.getName());
        writer.writeString(Device.TranslatableField.Companion.getRESPONSE_FIELDS()[2], this.deviceInfo.getDescription());
        writer.writeString(Device.TranslatableField.Companion.getRESPONSE_FIELDS()[3], this.deviceInfo.getPairing_text());
    }
}
