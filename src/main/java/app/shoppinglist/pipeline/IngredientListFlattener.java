/*
 * An RxJava Function that turns each incoming list into an Observable, which emits the list's
 * elements in order and then completes. The shared instance holds no state.
 */
package app.shoppinglist.pipeline;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class IngredientListFlattener<T, R> implements Function {

    public static final IngredientListFlattener instance = new IngredientListFlattener<>();

    public IngredientListFlattener() {
    }

    @Override
    public final Object apply(Object o) {
        List it = (List) o;
        // A null list throws here rather than producing an empty stream.
        Intrinsics.checkNotNullParameter(it, "it");
        return Observable.fromIterable(it);
    }
}
