/*
 * Wraps an item action so that any exception it throws is logged through Timber and swallowed,
 * with the call returning Unit. Unlike the selection-guarded wrapper, it runs the action for every
 * item.
 */
package app.gallery.ui;

import com.afollestad.recyclical.viewholder.SelectionStateProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class LoggingAction implements Function2<SelectionStateProvider, Integer, Unit> {
    private final Function2<SelectionStateProvider, Integer, Unit> delegate;

    public LoggingAction(Function2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Unit invoke(SelectionStateProvider item, Integer position) {
        int index = position.intValue();
        Intrinsics.checkParameterIsNotNull(item, "p1");

        try {
            this.delegate.invoke(item, index);
        } catch (Exception e) {
            Timber.e(e);
        }
        return Unit.INSTANCE;
    }
}
