/*
 * Enumerates the kinds of collections, from filters and recipes to banner layouts.
 */
package com.quarera.features.collections;

public enum CollectionType {
    FILTERS,
    RECIPE_CATEGORY,
    RECIPE,
    FAVORITE_RECIPE,
    HISTORY_RECIPE,
    BANNERS_PAGER,
    BANNERS_LIST
}
