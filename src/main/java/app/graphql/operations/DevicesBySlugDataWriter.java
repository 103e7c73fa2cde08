/*
 * Serializes one device from the devices-by-slug query as its __typename, its integer id, and its
 * list of translatable fields. The list is handed to TranslatableFieldListWriter.INSTANCE. The
 * indices into RESPONSE_FIELDS decide which key each value is written under, so they must follow
 * that array's order.
 */
package app.graphql.operations;

import kotlin.jvm.internal.Intrinsics;
import com.quarera.graphql_whitelists.content.GetDevicesBySlugQuery;
import com.quarera.graphql_whitelists.content.TranslatableFieldListWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class DevicesBySlugDataWriter implements ResponseFieldMarshaller {
    public final GetDevicesBySlugQuery.Device data;

    public DevicesBySlugDataWriter(GetDevicesBySlugQuery.Device device2) {
        this.data = device2;
    }

    @Override
    public void marshal(ResponseWriter responseWriter) {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        responseWriter.writeString(GetDevicesBySlugQuery.Device.Companion.getRESPONSE_FIELDS()[0], data.get__typename());
        responseWriter.writeInt(GetDevicesBySlugQuery.Device.Companion.getRESPONSE_FIELDS()[1], data.getId());
        // The list is passed as is; this class never iterates or filters it.
        responseWriter.writeList(GetDevicesBySlugQuery.Device.Companion.getRESPONSE_FIELDS()[2], data.getTranslatable_fields(), TranslatableFieldListWriter.INSTANCE);
    }
}
