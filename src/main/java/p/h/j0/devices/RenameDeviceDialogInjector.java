/*
 * Declares the one call that supplies a RenameDeviceDialogFragment's dependencies.
 */
package p.h.j0.devices;

import com.quarera.screens.devices.RenameDeviceDialogFragment;

public interface RenameDeviceDialogInjector {
    void inject(RenameDeviceDialogFragment fragment);

}
