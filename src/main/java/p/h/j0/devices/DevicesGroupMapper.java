/*
 * Maps a list of device groups to selectable items, marking each group whose id equals the stored
 * group's id as selected.
 */
package p.h.j0.devices;

import androidx.arch.core.util.Function;

import com.quarera.features.devices.DevicesGroup;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.gallery.ui.SelectableItem;

public final class DevicesGroupMapper<I, O> implements Function<I, O> {
    public final DevicesGroup group;

    // Marks the group matching the current one as selected, all others as unselected
    @Override
    public final Object apply(Object input) {
        Iterable groups = (List) input;
        Intrinsics.checkNotNullExpressionValue(groups, "groups");
        Intrinsics.checkNotNullParameter(groups, "items");
        // collectionSizeOrDefault takes the list's size as the initial capacity and falls back to
        // 10 only for iterables that are not collections.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
        Iterator iterator = groups.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            DevicesGroup group = (DevicesGroup) item;
            Intrinsics.checkNotNullParameter(group, "$receiver");
            int groupId = group.groupId;
            DevicesGroup current = this.group;
            // With a null stored group nothing is selected. Matching is by groupId only, so with
            // stored id 4 and input ids 3, 4, 4 the result is unselected, selected, selected.
            boolean selected = current != null && groupId == current.groupId;
            Object mapped;
            if (selected) {
                mapped = new SelectableItem.SelectedItem(item);
            } else {
                mapped = new SelectableItem.UnselectedItem(item);
            }

            // Items are added in input order, so output positions match input positions one to
            // one.
            destination.add(mapped);
        }

        return (List) destination;
    }

    public DevicesGroupMapper(DevicesGroup group) {
        this.group = group;
    }
}
