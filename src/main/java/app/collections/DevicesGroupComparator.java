/*
 * Orders device groups by name using Kotlin's compareValues, which puts a null name first. An
 * element that is not a DevicesGroup throws ClassCastException.
 */
package app.collections;

import com.quarera.features.devices.DevicesGroup;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class DevicesGroupComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((DevicesGroup)a).name, ((DevicesGroup)b).name);
    }
}
