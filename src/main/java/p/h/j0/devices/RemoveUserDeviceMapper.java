/*
 * Turns each emitted user device into a LiveData that runs the remove step for that device and
 * reports a Boolean result.
 */
package p.h.j0.devices;

import androidx.arch.core.util.Function;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;

import com.quarera.screens.devices.UserDevicesViewModel;
import com.quarera.screens.devices.RemoveUserDeviceSwitchKt;

import p.h.devices.UserDevice;

import com.quarera.features.devices.Device;

import kotlin.coroutines.EmptyCoroutineContext;

public final class RemoveUserDeviceMapper implements Function<UserDevice<Device>, LiveData<Boolean>> {
    public final UserDevicesViewModel $viewModel;

    // Runs the view model's remove step for the emitted device
    @Override
    public LiveData<Boolean> apply(UserDevice<Device> input) {
        UserDevice device = (UserDevice) input;
        // Each call builds a new coroutine LiveData; the 5000 ms timeout keeps the block running
        // that long after the last observer leaves before it is cancelled. The mapper itself is
        // handed to the step so the step can reach the view model.
        return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, 5000L,
                (scope, continuation) -> RemoveUserDeviceSwitchKt.removeUserDeviceSwitch(scope, device, this, continuation));
    }

    public RemoveUserDeviceMapper(UserDevicesViewModel viewModel) {
        this.$viewModel = viewModel;
    }

    // The name the remove step reads.
    public final UserDevicesViewModel getViewModel() {
        return $viewModel;
    }
}
