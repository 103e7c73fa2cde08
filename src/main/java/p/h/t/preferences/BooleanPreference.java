/*
 * Preference that stores a Boolean under one SharedPreferences key, reads with a fixed default and
 * removes the key when null is written.
 */
package p.h.t.preferences;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanPreference extends Preference<Boolean> {
    public final boolean defaultValue;

    @Override
    public Boolean readValue(SharedPreferences preferences, String key) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(key, "key");
        // getBoolean returns defaultValue for an absent key, so reads never yield null; a key
        // holding another type throws ClassCastException.
        return Boolean.valueOf(preferences.getBoolean(key, this.defaultValue));
    }

    @Override
    public void writeValue(SharedPreferences preferences, String key, Boolean value) {
        Boolean flag = (Boolean) value;
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit = preferences.edit();
        // hasValue records whether a put happened; only a null write falls through to remove,
        // after which reads return defaultValue again.
        boolean hasValue = false;
        if (flag != null) {
            edit = edit.putBoolean(key, flag.booleanValue());
            hasValue = true;
        }
        if (!hasValue) {
            edit.remove(key);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        edit.apply();
    }

    // Bit 4 of the mask selects false as the default value.
    public BooleanPreference(String preferenceKey, SharedPreferences sharedPreferences, boolean defaultValue, int mask) {
        super(preferenceKey, sharedPreferences, null);
        Intrinsics.checkNotNullParameter(preferenceKey, "preferenceKey");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        // For example, mask 4 or 6 forces false whatever defaultValue says, while mask 0 or 1
        // keeps the argument.
        this.defaultValue = (mask & 4) != 0 ? false : defaultValue;
    }
}
