/*
 * Declares the one call that supplies a RemoveDeviceDialogFragment's dependencies.
 */
package p.h.j0.devices;

import com.quarera.screens.devices.RemoveDeviceDialogFragment;

public interface RemoveDeviceDialogInjector {
    void inject(RemoveDeviceDialogFragment fragment);
}
