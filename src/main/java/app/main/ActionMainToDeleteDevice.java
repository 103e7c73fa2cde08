/*
 * Navigation action from the main screen to the delete-device destination, carrying one integer
 * device id. The id goes into the arguments bundle under the key "deviceId", and equality and
 * hashing use only that id.
 */
package app.main;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.redmond.R;

public final class ActionMainToDeleteDevice implements NavDirections {

    public final int deviceId;

    public ActionMainToDeleteDevice(int deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("deviceId", this.deviceId);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_main_to_delete_device;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ActionMainToDeleteDevice) && this.deviceId == ((ActionMainToDeleteDevice) other).deviceId;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the id itself, so deviceId 7 hashes to 7, which agrees with equals comparing
        // only the id.
        return this.deviceId;
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionMainToDeleteDevice(deviceId=").append(this.deviceId).append(")").toString();
    }
}
