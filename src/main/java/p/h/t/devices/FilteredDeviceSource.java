/*
 * Contract for loading device groups and devices as Flows, either narrowed by a ContentFilter and
 * group or looked up by a list of ids.
 */
package p.h.t.devices;

import kotlinx.coroutines.flow.Flow;

import com.quarera.features.devices.Device;
import com.quarera.features.devices.DevicesGroup;
import com.quarera.features.filters.ContentFilter;

import java.util.List;

public interface FilteredDeviceSource {
    Flow<List<DevicesGroup>> loadGroups(ContentFilter filter);
    Flow<List<Device>> loadDevices(ContentFilter filter, DevicesGroup group);
    Flow<List<Device>> loadDevicesByIds(List<Integer> deviceIds);
}
