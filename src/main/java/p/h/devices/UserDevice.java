/*
 * Immutable value pairing a device payload with a user-facing id and name; equality, hashing and
 * text form cover all three fields, so two instances with the same values count as one in sets and
 * diffs.
 */
package p.h.devices;

import kotlin.jvm.internal.Intrinsics;

public final class UserDevice<Device> {
    public final int id;
    public final String name;
    public final Device device;

    public UserDevice(int id, String name, Device device) {
        // Name must be non-null and this check throws at construction otherwise, while device may
        // be null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.device = device;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserDevice) {
                UserDevice userDevice = (UserDevice) other;
                if (this.id != userDevice.id || !Intrinsics.areEqual(this.name, userDevice.name) || !Intrinsics.areEqual(this.device, userDevice.device)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hash folds id, name and device with factor 31, nulls counting as 0: id 1, name "a" (hash
        // 97) and a null device give (31+97)*31 = 3968.
        int i = this.id * 31;
        String str = this.name;
        int i2 = 0;
        int i3 = (i + (str != null ? str.hashCode() : 0)) * 31;
        Device device = this.device;
        if (device != null) {
            i2 = device.hashCode();
        }
        return i3 + i2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("UserDevice(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(")");
        return sb.toString();
    }
}
