package p.h.devices;

import java.util.List;

/**
 * Device is an unbounded type parameter that is carried through unchanged inside each UserDevice.
 */
public interface DeviceRepository<Device> {
    public c0.a.e2.c<UserDevice<Device>> observeCurrentDevice();

    /**
     * Unlike the other calls, removeDevice takes a boxed Integer, so null passes the type check.
     */
    public Object removeDevice(Integer deviceId, b0.g.c<? super Boolean> continuation);

    public Object isDeviceOnline(int deviceId, b0.g.c<? super Boolean> continuation);

    public c0.a.e2.c<Boolean> updateDevice(int deviceId, String userToken, boolean phoneHasConnection);

    public Object renameDevice(int deviceId, String name, b0.g.c<? super Boolean> continuation);

    public c0.a.e2.c<List<UserDevice<Device>>> observeDevices();
}
