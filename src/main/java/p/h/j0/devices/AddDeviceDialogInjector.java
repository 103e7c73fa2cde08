/*
 * Declares the one call that supplies an AddDeviceDialogFragment's dependencies.
 */
package p.h.j0.devices;

import com.quarera.screens.devices.AddDeviceDialogFragment;

public interface AddDeviceDialogInjector {
    void inject(AddDeviceDialogFragment fragment);
}
