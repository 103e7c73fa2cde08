package app.shoppinglist.pipeline;

import java.util.Collection;

import kotlin.Pair;

/**
 * Lets a recipe and ingredients pair through only when its ingredient list is not empty.
 */
public final class NonEmptyListFilter<T> implements z.a.u.e_2 {

    public static final NonEmptyListFilter instance = new NonEmptyListFilter<>();

    public NonEmptyListFilter() {
    }

    @Override
    public final boolean a(Object o) {
        Pair it = (Pair) o;
        b0.i.b.g.f(it, "it");
        Object second = it.b;
        b0.i.b.g.b(second, "it.second");
        boolean flag = ((Collection) second).isEmpty() ^ true;
        return flag;
    }
}
