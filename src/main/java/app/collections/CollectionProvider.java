/*
 * Builds fixed lists of content collections for each page, and a fixed list of filter segments,
 * with titles read from Android string resources. Both loaders take a coroutine continuation but
 * return the finished list directly without suspending, so callers get the result at once. The
 * page and filter arguments are not read; the result depends only on which page constant is passed
 * in.
 */
package app.collections;

import android.content.Context;

import app.content.collections.ContentCollection;
import app.content.collections.CollectionLoader;
import p.h.t.filters.FilterSegment;
import com.redmond.R;

import com.quarera.features.banners.Container;
import com.quarera.features.collections.CollectionType;
import com.quarera.features.collections.Page;
import com.quarera.features.filters.ContentFilter;
import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollectionProvider implements CollectionLoader {
    /**
     * Used only to look up localized titles through getString.
     */
    public final Context context;

    @Override
    @Nullable
    public Object loadCollections(@NotNull Page page, @NotNull ContentFilter globalFilter, @NotNull kotlin.coroutines.Continuation<? super List<? extends ContentCollection>> continuation) {
        // Collections are chosen by the position of the page in its enum
        switch (page.ordinal()) {
            // The first page constant gets six collections, in this order: filters, favourites, a
            // banner pager for the MAIN container, popular recipes, new recipes and recipe
            // history.
            case 0: {
                return CollectionsKt.listOf(new ContentCollection[]{new ContentCollection.FiltersCollection("filters", CollectionProvider.this.context.getString(R.string.collection_title_cook_device), null, 4), new ContentCollection.FavoriteRecipeCollection("favorites", CollectionProvider.this.context.getString(R.string.collection_title_favourites), null, 4), new ContentCollection.BannersCollection("", CollectionType.BANNERS_PAGER, Container.MAIN, null, 8), new ContentCollection.RecipeCollection("popular", CollectionProvider.this.context.getString(R.string.collection_title_popular_recipes), CollectionType.RECIPE), new ContentCollection.RecipeCollection("new", CollectionProvider.this.context.getString(R.string.collection_title_recipes), CollectionType.RECIPE), new ContentCollection.RecipeCollection("history", CollectionProvider.this.context.getString(R.string.collection_title_history), CollectionType.HISTORY_RECIPE)});
            }
            // The second page constant gets the filters collection followed by four recipe
            // category collections keyed "recipes", "cooking_method", "cuisine" and "diets".
            case 1: {
                return CollectionsKt.listOf(new ContentCollection[]{new ContentCollection.FiltersCollection("filters", CollectionProvider.this.context.getString(R.string.collection_title_cook_device), null, 4), new ContentCollection.RecipeCategoryCollection("recipes", CollectionProvider.this.context.getString(R.string.collection_title_dishes), null, 4), new ContentCollection.RecipeCategoryCollection("cooking_method", CollectionProvider.this.context.getString(R.string.collection_title_cooking_methods), null, 4), new ContentCollection.RecipeCategoryCollection("cuisine", CollectionProvider.this.context.getString(R.string.collection_title_cuisines), null, 4), new ContentCollection.RecipeCategoryCollection("diets", CollectionProvider.this.context.getString(R.string.collection_title_diets), null, 4)});
            }
            // The switch works on ordinals, so reordering the Page constants changes which list a
            // page receives, and any ordinal above 1 throws, so each new page needs its own case
            // here.
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    @Override
    @Nullable
    public Object loadRecipes(@NotNull ContentFilter contentFilter, @NotNull kotlin.coroutines.Continuation<? super List<? extends FilterSegment>> continuation) {
        // Returns seven segments regardless of contentFilter. The calories segment spans 0 to
        // Integer.MAX_VALUE, and each list-based segment starts with an empty list, for example
        // the "cuisine" tags segment carries no tags until something fills it.
        return CollectionsKt.listOf(new FilterSegment[]{new FilterSegment.ContentFiltersSegment("filters", CollectionProvider.this.context.getString(R.string.collection_title_cook_device), EmptyList.INSTANCE), new FilterSegment.CaloriesFilterSegment("calories", CollectionProvider.this.context.getString(R.string.collection_title_calories), null, 0, Integer.MAX_VALUE), new FilterSegment.TagsCollectionFilterSegment("meal_time", CollectionProvider.this.context.getString(R.string.collection_title_meal_time), EmptyList.INSTANCE), new FilterSegment.TagsCollectionFilterSegment("cooking_reason", CollectionProvider.this.context.getString(R.string.collection_title_cooking_reason), EmptyList.INSTANCE), new FilterSegment.TagsCollectionFilterSegment("cuisine", CollectionProvider.this.context.getString(R.string.collection_title_cuisines), EmptyList.INSTANCE), new FilterSegment.TagsCollectionFilterSegment("diets", CollectionProvider.this.context.getString(R.string.collection_title_diets), EmptyList.INSTANCE), new FilterSegment.TimeOfCookFilterSegment("time_of_cook", CollectionProvider.this.context.getString(R.string.collection_title_time_of_cook), EmptyList.INSTANCE)});
    }

    /**
     * The context must stay valid for as long as the loaders are called, because each call
     * resolves its titles again.
     */
    public CollectionProvider(@NotNull Context context) {
        super();
        this.context = context;
    }
}
