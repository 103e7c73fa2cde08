package app.collections;

import com.quarera.features.devices.Device;
import com.yandex.metrica.push.impl.ch;

import java.util.Comparator;

/**
 * Orders Device elements by slug. Any other element type throws ClassCastException.
 */
public final class DeviceComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ch.a0(((Device)a).getSlug(), ((Device)b).getSlug());
    }
}
