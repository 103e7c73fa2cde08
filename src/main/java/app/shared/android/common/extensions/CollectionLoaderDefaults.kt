package app.shared.android.common.extensions

import app.content.collections.CollectionLoader
import com.quarera.features.filters.ContentFilter
import p.h.t.filters.FilterSegment

/**
 * The filter segments of the filters screen. The segment list does not depend on a filter, so the
 * loader is asked with a plain "no filter".
 */
suspend fun CollectionLoader.queryWithDefaults(): List<FilterSegment> =
    loadRecipes(ContentFilter.NoFilter("", null, null, null, "noFilter", null))
