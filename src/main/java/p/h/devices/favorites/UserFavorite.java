/*
 * Immutable favorite record joining a recipe to an optional device under its own id, with value
 * equality over all three fields.
 */
package p.h.devices.favorites;

import kotlin.jvm.internal.Intrinsics;

public final class UserFavorite {
    /**
     * Null when the favorite is tied to no device; in equality a null here matches only another
     * null.
     */
    public final Integer deviceId;

    public final int id;

    public final int recipeId;

    public UserFavorite(int id, int recipeId, Integer deviceId) {
        this.id = id;
        this.recipeId = recipeId;
        this.deviceId = deviceId;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserFavorite) {
                UserFavorite userFavorite = (UserFavorite) other;
                if (this.id != userFavorite.id || this.recipeId != userFavorite.recipeId || !Intrinsics.areEqual(this.deviceId, userFavorite.deviceId)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: id 1, recipeId 2 and deviceId 5 give (31+2)*31 + 5 = 1028; a null deviceId adds
        // 0, giving 1023.
        int i = ((this.id * 31) + this.recipeId) * 31;
        Integer num = this.deviceId;
        return i + (num != null ? num.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("UserFavorite(id=");
        sb.append(this.id);
        sb.append(", recipeId=");
        sb.append(this.recipeId);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(")");
        return sb.toString();
    }
}
