package p.h.t.devices;

import c0.a.e2.c;

import com.quarera.features.devices.Device;
import com.quarera.features.devices.DevicesGroup;
import com.quarera.features.filters.ContentFilter;

import java.util.List;

/**
 * Supplies device groups and devices narrowed by a content filter, or looked up directly by id.
 */
public interface FilteredDeviceSource {
    c<List<DevicesGroup>> loadGroups(ContentFilter filter);
    c<List<Device>> loadDevices(ContentFilter filter, DevicesGroup group);
    c<List<Device>> loadDevicesByIds(List<Integer> deviceIds);
}
