/*
 * Serializes one device from the devices-by-id query in three steps: its __typename, then the
 * nested device group as a child object, then the device fragment fields merged into the same
 * object. The child object goes through DevicesByIdQueryWriter and the fragment through
 * DeviceFragmentWriter.
 */
package app.graphql.operations;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.ResponseField;
import com.quarera.graphql_whitelists.content.GetDevicesByIdQuery;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class DevicesByIdDataWriter implements ResponseFieldMarshaller {
    public final GetDevicesByIdQuery.DeviceField data;

    public DevicesByIdDataWriter(GetDevicesByIdQuery.DeviceField deviceField) {
        this.data = deviceField;
    }

    @Override
    public void marshal(ResponseWriter responseWriter) {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        responseWriter.writeString(GetDevicesByIdQuery.DeviceField.Companion.getFIELDS()[0], data.getTypename());
        // FIELDS[1] is the key under which the nested group object is written.
        ResponseField field = GetDevicesByIdQuery.DeviceField.Companion.getFIELDS()[1];
        GetDevicesByIdQuery.DeviceGroupField deviceGroup = data.getDeviceGroup();
        // A missing group throws a NullPointerException after __typename is written, which leaves
        // the output partial. The same holds for missing fragments below.
        if (deviceGroup == null) {
            throw null;
        }
        responseWriter.writeObject(field, new DevicesByIdQueryWriter(deviceGroup));
        GetDevicesByIdQuery.DeviceField.Fragments fragments = data.getFragments();
        if (fragments == null) {
            throw null;
        }
        new DeviceFragmentWriter(fragments).marshal(responseWriter);
    }
}
