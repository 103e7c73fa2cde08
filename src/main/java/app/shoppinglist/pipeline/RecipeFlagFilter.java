/*
 * A predicate that passes only recipes whose getSelected() is true. A null recipe throws at the
 * check instead of being filtered out.
 */
package app.shoppinglist.pipeline;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

import app.shoppinglist.model.Recipe;

public final class RecipeFlagFilter<T> implements Predicate {

    public static final RecipeFlagFilter instance = new RecipeFlagFilter<>();

    public RecipeFlagFilter() {
    }

    @Override
    public final boolean test(Object o) {
        Recipe it = (Recipe) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getSelected();
    }
}
