/*
 * Describes navigation along action_main_to_rename_device and passes deviceId as an int argument
 * under the key "deviceId". getArguments builds a fresh Bundle on every call, and equality and
 * hashing use deviceId alone.
 */
package app.main;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.redmond.R;

public final class MainToRenameDeviceAction implements NavDirections {
    public final int deviceId;

    public MainToRenameDeviceAction(int deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public int getActionId() {
        return R.id.action_main_to_rename_device;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("deviceId", this.deviceId);
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MainToRenameDeviceAction that = (MainToRenameDeviceAction) object;
        if (deviceId != that.deviceId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The id itself serves as the hash, so equal ids always hash equally; device 42, for
        // example, hashes to 42.
        return deviceId;
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionMainToRenameDevice(deviceId=").append(deviceId).append(")").toString();
    }
}
