/*
 * Exposes one Boolean flow through which callers observe an online state.
 */
package p.h.devices;

public interface DeviceStatusSource {
    public kotlinx.coroutines.flow.Flow<Boolean> observeOnline();
}
