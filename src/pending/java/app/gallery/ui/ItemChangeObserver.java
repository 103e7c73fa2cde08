package app.gallery.ui;

import java.util.List;

import androidx.lifecycle.Observer;

import app.ui.kit.adapter.ItemListAdapter;
import app.ui.kit.adapter.SelectableItemListAdapter;
import app.ui.kit.item.ListItem;

import com.yandex.metrica.push.impl.ch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Passes every new list to the adapter and marks the selected items as selected.
 */
public final class ItemChangeObserver<T> implements Observer<List<? extends T>> {
    public final SelectableItemListAdapter target;
    public final Function2<ListItem, Integer, Unit> onAdd;
    public final Function2<ListItem, Integer, Unit> onRemove;

    public ItemChangeObserver(
            @NotNull SelectableItemListAdapter target,
            @Nullable Function2<? super ListItem, ? super Integer, Unit> onAdd,
            @Nullable Function2<? super ListItem, ? super Integer, Unit> onRemove) {
        this.target = target;
        this.onAdd = (Function2<ListItem, Integer, Unit>) onAdd;
        this.onRemove = (Function2<ListItem, Integer, Unit>) onRemove;
    }

    @Override
    public void onChanged(List<? extends T> list) {
        ItemListAdapter adapter = this.target;
        Intrinsics.checkExpressionValueIsNotNull(list, "items");
        int index = 0;

        // New wrappers are built on each change and passed only when the matching action is
        // non-null. A null action leaves that adapter callback null.
        Function2 addCallback = new EntryEqualityLambda(0, this);
        addCallback = this.onAdd == null ? null : addCallback;

        Function2 removeCallback = new EntryEqualityLambda(1, this);
        removeCallback = this.onRemove == null ? null : removeCallback;

        adapter.setItems(list, addCallback, removeCallback);

        for (Object item : (Iterable) list) {
            int nextIndex = index + 1;
            // The index can only go negative after overflowing past Integer.MAX_VALUE items.
            if (index < 0) {
                ch.U1();
            }

            // Every non-null item must be a SelectableItem or the cast throws. Selection runs
            // after setItems so indexes refer to the new list. Every position is explicitly
            // selected or deselected, so no earlier selection survives.
            boolean selected = ((SelectableItem) item) instanceof SelectableItem.SelectedItem;
            if (selected) {
                this.target.selectItem(index);
            } else {
                this.target.deselectItem(index);
            }
            index = nextIndex;
        }
    }
}
