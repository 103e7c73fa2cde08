/*
 * Declares the one call that supplies an AddDevicesFragment's dependencies.
 */
package p.h.j0.devices;

import com.quarera.screens.devices.AddDevicesFragment;

public interface AddDevicesInjector {
    void inject(AddDevicesFragment fragment);
}
