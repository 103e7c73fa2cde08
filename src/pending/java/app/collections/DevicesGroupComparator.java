package app.collections;

import com.quarera.features.devices.DevicesGroup;
import com.yandex.metrica.push.impl.ch;

import java.util.Comparator;

/**
 * Orders DevicesGroup elements by name. Any other element type throws ClassCastException.
 */
public final class DevicesGroupComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ch.a0(((DevicesGroup)a).getName(), ((DevicesGroup)b).getName());
    }
}
