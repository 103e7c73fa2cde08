/*
 * Base for typed SharedPreferences entries: subclasses supply readValue and writeValue, and this
 * class keeps an in-memory cache. get reuses the cache, load rereads storage into it, set updates
 * the cache and then storage, and update transforms the stored value.
 */
package p.h.t.preferences;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class Preference<T> {

    public final String key;

    public final SharedPreferences preferences;
    /**
     * Null means not loaded, so for a read that can return null, get rereads storage on every
     * call.
     */
    public T value;

    public Preference(String key, SharedPreferences sharedPreferences, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.key = key;
        this.preferences = sharedPreferences;
    }

    public abstract T readValue(SharedPreferences preferences, String key);

    public abstract void writeValue(SharedPreferences preferences, String key, T value);

    // Returns the cached value, loading it when nothing is cached.
    public final T get() {
        T current = this.value;
        return current == null ? load() : current;
    }

    public final T load() {
        T readValue = readValue(this.preferences, this.key);
        this.value = readValue;
        return readValue;
    }

    public final void set(T value) {
        this.value = value;
        // A null value also clears the cache; the shown subclasses remove the key in that case.
        writeValue(this.preferences, this.key, value);
    }

    public final void update(Function1<? super T, ? extends T> updater) {
        // update reads from storage, not the cache, then passes the updater's result through set.
        Intrinsics.checkNotNullParameter(updater, "updater");
        set(updater.invoke(readValue(this.preferences, this.key)));
    }
}
