/*
 * Wraps an item action so it runs only for items that are not currently selected, and logs any
 * exception the action throws instead of letting it propagate. The Integer position is unboxed
 * before being handed on.
 */
package app.gallery.ui;

import com.afollestad.recyclical.viewholder.SelectionStateProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class GuardedAction implements Function2<SelectionStateProvider, Integer, Unit> {
    private final Function2<SelectionStateProvider, Integer, Unit> delegate;

    public GuardedAction(Function2 delegate) {
        this.delegate = (Function2<SelectionStateProvider, Integer, Unit>) delegate;
    }

    @Override
    public Unit invoke(SelectionStateProvider item, Integer position) {
        int index = position.intValue();
        Intrinsics.checkParameterIsNotNull(item, "p1");

        try {
            // Selected items are skipped, but the call still returns Unit.
            if (!item.isSelected()) {
                this.delegate.invoke(item, index);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return Unit.INSTANCE;
    }
}
