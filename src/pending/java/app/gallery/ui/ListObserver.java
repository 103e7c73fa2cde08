package app.gallery.ui;

import java.util.List;

import androidx.lifecycle.Observer;

import app.ui.kit.adapter.ItemListAdapter;
import app.ui.kit.item.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Passes every new list to the adapter together with the item actions.
 */
public final class ListObserver<T> implements Observer<List<? extends T>> {
    private final ItemListAdapter target;
    private final Function2<ListItem, Integer, Unit> onAdd;
    private final Function2<ListItem, Integer, Unit> onRemove;

    /**
     * Either action may be null. The same instances are handed to the adapter on every change.
     */
    public ListObserver(
            @NotNull ItemListAdapter target,
            @Nullable Function2<? super ListItem, ? super Integer, Unit> onAdd,
            @Nullable Function2<? super ListItem, ? super Integer, Unit> onRemove) {
        this.target = target;
        this.onAdd = (Function2<ListItem, Integer, Unit>) onAdd;
        this.onRemove = (Function2<ListItem, Integer, Unit>) onRemove;
    }

    @Override
    public void onChanged(List<? extends T> list) {
        ItemListAdapter adapter = this.target;
        // A null list throws here, before the adapter is touched.
        Intrinsics.checkExpressionValueIsNotNull(list, "items");
        adapter.setItems(list, this.onAdd, this.onRemove);
    }
}
