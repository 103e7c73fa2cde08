/*
 * A predicate over Kotlin Pairs that passes only those whose second element is a non-empty
 * collection.
 */
package app.shoppinglist.pipeline;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

import kotlin.Pair;

public final class NonEmptyListFilter<T> implements Predicate {

    public static final NonEmptyListFilter instance = new NonEmptyListFilter<>();

    public NonEmptyListFilter() {
    }

    @Override
    public final boolean test(Object o) {
        Pair it = (Pair) o;
        Intrinsics.checkNotNullParameter(it, "it");
        Object second = it.getSecond();
        Intrinsics.checkNotNullExpressionValue(second, "it.second");
        // XOR with true negates isEmpty(). A null second element throws at the check above instead
        // of yielding false.
        boolean flag = ((Collection) second).isEmpty() ^ true;
        return flag;
    }
}
