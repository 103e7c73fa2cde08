/*
 * Describes the navigation action from the device list to a device dialog, carrying one int device
 * id under the "deviceId" key. getActionId names the graph action, and getArguments builds a fresh
 * Bundle on each call. Equality and hash depend on the id alone.
 */
package p.h.j0.devices;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.redmond.R;

public final class ActionDevicesToDialog implements NavDirections {

    public final int deviceId;

    @Override
    public Bundle getArguments() {
        final Bundle arguments = new Bundle();
        arguments.putInt("deviceId", this.deviceId);
        return arguments;
    }

    public ActionDevicesToDialog(int deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public int getActionId() {
        return R.id.action_devices_to_dialog;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionDevicesToDialog) {
                final ActionDevicesToDialog that = (ActionDevicesToDialog) obj;
                if (deviceId == that.deviceId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Using the id as the hash keeps equal directions on equal hashes.
        return deviceId;
    }

    @Override
    public String toString() {
        return "ActionDevicesToDialog(deviceId=" + deviceId + ")";
    }

}
