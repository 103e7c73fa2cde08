/*
 * Turns each incoming list into Pair(list, filter) using the ContentFilter held since
 * construction; a value that is not a List throws ClassCastException.
 */
package app.main;

import androidx.arch.core.util.Function;

import com.quarera.features.filters.ContentFilter;

import java.util.List;

import kotlin.Pair;

public final class ListFilterPairMapper<I, O> implements Function {

    @Override
    public final Object apply(final Object list) {
        List it = (List)list;
        return new Pair(it, this.filter);
    }

    public final ContentFilter filter;

    public ListFilterPairMapper(ContentFilter filter) {
        super();
        this.filter = filter;
    }
}
