/*
 * Orders devices by slug using Kotlin's compareValues, which puts a null slug before any non-null
 * one. An element that is not a Device throws ClassCastException.
 */
package app.collections;

import com.quarera.features.devices.Device;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class DeviceComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((Device)a).slug, ((Device)b).slug);
    }
}
