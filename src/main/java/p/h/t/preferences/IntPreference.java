/*
 * Preference that stores an Integer under one SharedPreferences key, reads with an int default and
 * removes the key when null is written.
 */
package p.h.t.preferences;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class IntPreference extends Preference<Integer> {
    public final int defaultValue;

    @Override
    public Integer readValue(SharedPreferences preferences, String key) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(key, "key");
        // The boxed result is never null, so Preference.get caches it after the first load and
        // does not read storage again until load or set.
        return Integer.valueOf(preferences.getInt(key, this.defaultValue));
    }

    @Override
    public void writeValue(SharedPreferences preferences, String key, Integer value) {
        Integer number = (Integer) value;
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit = preferences.edit();
        boolean hasValue = false;
        // Only a non-null number is put; null removes the key, after which reads return
        // defaultValue.
        if (number != null) {
            edit = edit.putInt(key, number.intValue());
            hasValue = true;
        }
        if (!hasValue) {
            edit.remove(key);
        }
        // apply makes the change visible in memory immediately and writes to disk in the
        // background.
        edit.apply();
    }

    /**
     * defaultValue serves only reads; it is never written to storage.
     */
    public IntPreference(String preferenceKey, SharedPreferences sharedPreferences, int defaultValue) {
        super(preferenceKey, sharedPreferences, null);
        Intrinsics.checkNotNullParameter(preferenceKey, "preferenceKey");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.defaultValue = defaultValue;
    }
}
