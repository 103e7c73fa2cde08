package app.gallery.ui;

import app.ui.kit.item.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GuardedAction implements Function2<ListItem, Integer, Unit> {
    private final Function2<ListItem, Integer, Unit> delegate;

    public GuardedAction(Function2<? super ListItem, ? super Integer, Unit> delegate) {
        this.delegate = (Function2<ListItem, Integer, Unit>) delegate;
    }

    /**
     * A null position throws on unboxing before the item is checked. Disabled items are ignored.
     * Any Exception from the delegate goes to i0.a.a.a and is swallowed.
     */
    @Override
    public Unit invoke(ListItem item, Integer position) {
        int index = position.intValue();
        Intrinsics.checkParameterIsNotNull(item, "p1");

        try {
            if (!item.isDisabled()) {
                this.delegate.invoke(item, index);
            }
        } catch (Exception e) {
            i0.a.a.a(e);
        }
        return Unit.INSTANCE;
    }
}
