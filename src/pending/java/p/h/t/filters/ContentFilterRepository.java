package p.h.t.filters;

import b0.d;

import c0.a.e2.c;

import com.quarera.features.filters.ContentFilter;

import java.util.List;

/**
 * Holds the content filters and the current selection; the load and save calls report back through
 * a completion argument.
 */
public interface ContentFilterRepository {
    c<List<ContentFilter>> getFilters();

    ContentFilter getCurrentFilter();

    Object loadTimeOfCookFilters(b0.g.c<? super List<ContentFilter.TimeOfCookFilter>> completion);

    c<List<ContentFilter>> observeFilters();

    c<ContentFilter> observeCurrentFilter();

    Object saveFilter(ContentFilter contentFilter, b0.g.c<? super d> completion);
}
