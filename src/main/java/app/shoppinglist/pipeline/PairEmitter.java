package app.shoppinglist.pipeline;

import java.util.List;

import kotlin.Pair;

/**
 * Ignores the incoming list's content and always emits the same stored pair.
 */
public final class PairEmitter<T, R> implements z.a.u.d {

    public final Pair pair;

    public PairEmitter(Pair pair) {
        this.pair = pair;
    }

    @Override
    public final Object apply(Object o) {
        List it = (List) o;
        b0.i.b.g.f(it, "it");
        return z.a.n.d(this.pair);
    }
}
