/*
 * Preference that stores a Long under one SharedPreferences key, reads with a long default and
 * removes the key when null is written.
 */
package p.h.t.preferences;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class LongPreference extends Preference<Long> {
    public final long defaultValue;

    @Override
    public Long readValue(SharedPreferences preferences, String key) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(key, "key");
        // getLong's result is autoboxed; an absent key yields defaultValue, and a key holding
        // another type throws ClassCastException.
        return preferences.getLong(key, defaultValue);
    }

    @Override
    public void writeValue(SharedPreferences preferences, String key, Long value) {
        Long number = (Long) value;
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit = preferences.edit();
        // hasValue is true only after putLong; otherwise the key is removed, so a null write
        // resets reads to defaultValue.
        boolean hasValue = false;
        if (number != null) {
            edit = edit.putLong(key, number.longValue());
            hasValue = true;
        }
        if (!hasValue) {
            edit.remove(key);
        }
        // apply is asynchronous on disk, but later reads in this process already see the new
        // value.
        edit.apply();
    }

    /**
     * defaultValue is fixed at construction and never persisted.
     */
    public LongPreference(String preferenceKey, SharedPreferences sharedPreferences, long defaultValue) {
        super(preferenceKey, sharedPreferences, null);
        Intrinsics.checkNotNullParameter(preferenceKey, "preferenceKey");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.defaultValue = defaultValue;
    }

}
