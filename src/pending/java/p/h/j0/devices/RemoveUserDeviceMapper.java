package p.h.j0.devices;

import androidx.arch.core.util.Function;

import com.quarera.screens.devices.UserDevicesViewModel;
import com.quarera.screens.devices.UserDevicesViewModel$removeUserDevice$$inlined$switchMap$1$lambda$1;

import p.h.devices.UserDevice;

public final class RemoveUserDeviceMapper<I, O> implements Function {
    public final UserDevicesViewModel $viewModel;

    // Runs the view model's remove step for the emitted device
    @Override
    public Object apply(Object input) {
        // The input must be a UserDevice, or the cast throws ClassCastException.
        UserDevice device = (UserDevice) input;
        // The mapper itself is passed in so the callback can reach the view model held here.
        return v.a.b.a.a.j0(null, 0L,
                new UserDevicesViewModel$removeUserDevice$$inlined$switchMap$1$lambda$1(device, null, this), 3);
    }

    public RemoveUserDeviceMapper(UserDevicesViewModel viewModel) {
        this.$viewModel = viewModel;
    }
}
