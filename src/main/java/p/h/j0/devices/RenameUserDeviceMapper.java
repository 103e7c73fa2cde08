/*
 * Turns each emitted user device into a LiveData that runs the rename step for that device with
 * the stored name and reports a Boolean result.
 */
package p.h.j0.devices;

import androidx.arch.core.util.Function;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;

import com.quarera.screens.devices.UserDevicesViewModel;
import com.quarera.screens.devices.RenameUserDeviceSwitchKt;

import p.h.devices.UserDevice;

import com.quarera.features.devices.Device;

import kotlin.coroutines.EmptyCoroutineContext;

public final class RenameUserDeviceMapper implements Function<UserDevice<Device>, LiveData<Boolean>> {
    public final UserDevicesViewModel $viewModel;
    public final String $name;

    // Runs the view model's rename step for the emitted device
    @Override
    public LiveData<Boolean> apply(UserDevice<Device> input) {
        UserDevice device = (UserDevice) input;
        // Each device gets a fresh coroutine LiveData that keeps running up to 5000 ms after
        // losing its last observer. The mapper is passed in so the step reads both the view model
        // and the name from it.
        return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L,
                (scope, continuation) -> RenameUserDeviceSwitchKt.renameUserDeviceSwitch(scope, device, this, continuation));
    }

    public RenameUserDeviceMapper(UserDevicesViewModel viewModel, String name) {
        this.$viewModel = viewModel;
        this.$name = name;
    }

    // The names the rename step reads.
    public final UserDevicesViewModel getViewModel() {
        return $viewModel;
    }

    public final String getName() {
        return $name;
    }
}
