/*
 * Writes one translatable-field element of a devices-by-slug device as two strings: its __typename
 * and its name, at RESPONSE_FIELDS indices 0 and 1. Each instance handles exactly one list
 * element.
 */
package app.graphql.operations;

import kotlin.jvm.internal.Intrinsics;
import com.quarera.graphql_whitelists.content.GetDevicesBySlugQuery;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class DevicesBySlugQueryWriter implements ResponseFieldMarshaller {
    /**
     * Element being written; only __typename and name are read from it.
     */
    public final GetDevicesBySlugQuery.Translatable_field data;

    public DevicesBySlugQueryWriter(GetDevicesBySlugQuery.Translatable_field translatableField) {
        this.data = translatableField;
    }

    @Override
    public void marshal(ResponseWriter responseWriter) {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        responseWriter.writeString(GetDevicesBySlugQuery.Translatable_field.Companion.getRESPONSE_FIELDS()[0], data.get__typename());
        responseWriter.writeString(GetDevicesBySlugQuery.Translatable_field.Companion.getRESPONSE_FIELDS()[1], data.getName());
    }
}
