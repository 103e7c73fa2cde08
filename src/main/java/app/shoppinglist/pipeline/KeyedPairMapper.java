/*
 * Pairs each incoming CodeResponse with the key fixed at construction, giving a Kotlin Pair of key
 * and response. A null response fails the parameter check.
 */
package app.shoppinglist.pipeline;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import p.h.o.model.CodeResponse;

import kotlin.Pair;

public final class KeyedPairMapper<T, R> implements Function<T, R> {

    public final String key;

    public KeyedPairMapper(String key) {
        this.key = key;
    }

    @Override
    public final Object apply(Object o) {
        CodeResponse it = (CodeResponse) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return new Pair<>(key, it);
    }
}
