/*
 * Declares the store of a user's devices, generic in the device payload: flows of the current
 * device and of all devices, and suspending calls (each taking a Continuation) that remove, rename
 * or check a device.
 */
package p.h.devices;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface DeviceRepository<Device> {
    public Flow<UserDevice<Device>> observeCurrentDevice();

    public Object removeDevice(Integer deviceId, Continuation<? super Boolean> continuation);

    public Object isDeviceOnline(int deviceId, Continuation<? super Boolean> continuation);

    public Flow<Boolean> updateDevice(int deviceId, String userToken, boolean phoneHasConnection);

    public Object renameDevice(int deviceId, String name, Continuation<? super Boolean> continuation);

    public Flow<List<UserDevice<Device>>> observeDevices();
}
