/*
 * For each new list, hands it to the selectable data source with optional add and remove
 * callbacks, then walks the list and syncs each position's selection with the item's own type.
 * Items of type SelectableItem.SelectedItem are selected and every other item is deselected, so
 * selection matches the list just set.
 */
package app.gallery.ui;

import java.util.List;

import androidx.lifecycle.Observer;

import com.afollestad.recyclical.datasource.DataSource;
import com.afollestad.recyclical.datasource.SelectableDataSource;
import unnamed.EntryEqualityLambda;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Passes every new list to the adapter and marks the selected items as selected.
 */
public final class ItemChangeObserver<T> implements Observer<List<? extends T>> {
    public final SelectableDataSource target;
    public final Function2<Object, Object, Boolean> onAdd;
    public final Function2<Object, Object, Boolean> onRemove;

    public ItemChangeObserver(
            @NotNull SelectableDataSource target,
            @Nullable Function2<?, ?, Boolean> onAdd,
            @Nullable Function2<?, ?, Boolean> onRemove) {
        this.target = target;
        this.onAdd = (Function2<Object, Object, Boolean>) onAdd;
        this.onRemove = (Function2<Object, Object, Boolean>) onRemove;
    }

    @Override
    public void onChanged(List<? extends T> list) {
        DataSource adapter = this.target;
        Intrinsics.checkExpressionValueIsNotNull(list, "items");
        int index = 0;

        // Each callback is a wrapper built from a mode number and this observer. It is passed only
        // when the matching field is non-null; otherwise set receives null.
        Function2 addCallback = new EntryEqualityLambda(0, this);
        addCallback = this.onAdd == null ? null : addCallback;

        Function2 removeCallback = new EntryEqualityLambda(1, this);
        removeCallback = this.onRemove == null ? null : removeCallback;

        adapter.set(list, addCallback, removeCallback);

        // Runs after set so that selectAt and deselectAt address the new list's positions. Every
        // element is cast to SelectableItem, so any other type throws ClassCastException.
        for (Object item : (Iterable) list) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            boolean selected = ((SelectableItem) item) instanceof SelectableItem.SelectedItem;
            if (selected) {
                this.target.selectAt(index);
            } else {
                this.target.deselectAt(index);
            }
            index = nextIndex;
        }
    }
}
