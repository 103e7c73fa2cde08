/*
 * Ignores the content of the incoming list, which must only be non-null, and returns a Single
 * emitting the pair fixed at construction.
 */
package app.shoppinglist.pipeline;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Pair;

public final class PairEmitter<T, R> implements Function {

    public final Pair pair;

    public PairEmitter(Pair pair) {
        this.pair = pair;
    }

    @Override
    public final Object apply(Object o) {
        List it = (List) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return Single.just(this.pair);
    }
}
