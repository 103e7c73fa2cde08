/*
 * Preference that stores a String under one SharedPreferences key and removes the key when null is
 * written.
 */
package p.h.t.preferences;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class StringPreference extends Preference<String> {
    public final String defaultValue;

    @Override
    public String readValue(SharedPreferences preferences, String key) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(key, "key");
        // Because defaultValue is null, an absent key reads as null, so Preference.get finds
        // nothing cached and rereads storage each time.
        return preferences.getString(key, this.defaultValue);
    }

    @Override
    public void writeValue(SharedPreferences preferences, String key, String value) {
        String text = (String) value;
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor edit = preferences.edit();
        boolean hasValue = false;
        // Only non-null text is put; null falls through to remove, so the key then reads as
        // absent.
        if (text != null) {
            edit = edit.putString(key, text);
            hasValue = true;
        }
        if (!hasValue) {
            edit.remove(key);
        }
        // apply updates memory at once and persists in the background; it reports no failure to
        // the caller.
        edit.apply();
    }

    // The default value is always null; the last two arguments are not used.
    public StringPreference(String preferenceKey, SharedPreferences sharedPreferences, String defaultValue, int mask) {
        super(preferenceKey, sharedPreferences, null);
        Intrinsics.checkNotNullParameter(preferenceKey, "preferenceKey");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.defaultValue = null;
    }
}
