package p.h.j0.devices;

import androidx.arch.core.util.Function;

import com.quarera.screens.devices.UserDevicesViewModel;
import com.quarera.screens.devices.UserDevicesViewModel$renameUserDevice$$inlined$switchMap$1$lambda$1;

import p.h.devices.UserDevice;

public final class RenameUserDeviceMapper<I, O> implements Function {
    public final UserDevicesViewModel $viewModel;
    public final String $name;

    // Runs the view model's rename step for the emitted device
    @Override
    public Object apply(Object input) {
        // The input must be a UserDevice, or the cast throws ClassCastException.
        UserDevice device = (UserDevice) input;
        // The mapper is passed along so the callback can reach both the view model and the new
        // name stored here.
        return v.a.b.a.a.j0(null, 0L,
                new UserDevicesViewModel$renameUserDevice$$inlined$switchMap$1$lambda$1(device, null, this), 3);
    }

    public RenameUserDeviceMapper(UserDevicesViewModel viewModel, String name) {
        this.$viewModel = viewModel;
        this.$name = name;
    }
}
