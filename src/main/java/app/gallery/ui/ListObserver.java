/*
 * Forwards each list the observed LiveData emits to the data source unchanged, together with the
 * stored add and remove comparison functions, which may be null.
 */
package app.gallery.ui;

import java.util.List;

import androidx.lifecycle.Observer;

import com.afollestad.recyclical.datasource.DataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Passes every new list to the adapter together with the item actions.
 */
public final class ListObserver<T> implements Observer<List<? extends T>> {
    private final DataSource<T> target;
    private final Function2<? super T, ? super T, Boolean> onAdd;
    private final Function2<? super T, ? super T, Boolean> onRemove;

    public ListObserver(
            @NotNull DataSource<T> target,
            @Nullable Function2<? super T, ? super T, Boolean> onAdd,
            @Nullable Function2<? super T, ? super T, Boolean> onRemove) {
        this.target = target;
        this.onAdd = onAdd;
        this.onRemove = onRemove;
    }

    @Override
    public void onChanged(List<? extends T> list) {
        DataSource<T> adapter = this.target;
        Intrinsics.checkExpressionValueIsNotNull(list, "items");
        // The unchecked cast only changes the element type seen by set. The list itself is passed
        // as given, and null functions are passed through as null.
        adapter.set((List<T>) list, this.onAdd, this.onRemove);
    }
}
