package app.collections;

import android.content.Context;

import app.content.domain.collections.Collection;
import app.content.collections.CollectionLoader;
import p.h.t.filters.FilterSegment;
import app.content.recipes.R;

import com.quarera.features.banners.Container;
import com.quarera.features.collections.CollectionType;
import com.quarera.features.collections.Page;
import com.quarera.features.filters.ContentFilter;
import com.yandex.metrica.push.impl.ch;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Provides fixed, hard-coded collections and filter segments. Titles are read from the context's
 * string resources on every call, so they follow its current locale.
 */
public final class CollectionProvider implements CollectionLoader {
    public final Context context;

    /**
     * The result is returned directly and the continuation is never used. The page and
     * globalFilter values do not affect which items come back, apart from the page ordinal.
     */
    @Override
    @Nullable
    public Object loadCollections(@NotNull Page page, @NotNull ContentFilter globalFilter, @NotNull b0.g.c<? super List<? extends Collection>> continuation) {
        // Collections are chosen by the position of the page in its enum
        switch (page.ordinal()) {
            // Reordering the Page constants silently swaps which list a page receives, because the
            // choice is made by ordinal and not by name.
            case 0: {
                // The banners entry has an empty id, and it is the only entry here that sets a
                // Container and a CollectionType together.
                return ch.d1(new Collection[]{new Collection.AvailabilityCollection("filters", CollectionProvider.this.context.getString(R.string.collection_title_cook_device), null, 4), new Collection.FavoritesCollection("favorites", CollectionProvider.this.context.getString(R.string.collection_title_favourites), null, 4), new Collection.BannersCollection("", CollectionType.BANNERS_PAGER, Container.MAIN, null, 8), new Collection.RecipeCollection("popular", CollectionProvider.this.context.getString(R.string.collection_title_popular_recipes), CollectionType.RECIPE), new Collection.RecipeCollection("new", CollectionProvider.this.context.getString(R.string.collection_title_recipes), CollectionType.RECIPE), new Collection.RecipeCollection("history", CollectionProvider.this.context.getString(R.string.collection_title_history), CollectionType.HISTORY_RECIPE)});
            }
            case 1: {
                return ch.d1(new Collection[]{new Collection.AvailabilityCollection("filters", CollectionProvider.this.context.getString(R.string.collection_title_cook_device), null, 4), new Collection.RecipeCategoryCollection("recipes", CollectionProvider.this.context.getString(R.string.collection_title_dishes), null, 4), new Collection.RecipeCategoryCollection("cooking_method", CollectionProvider.this.context.getString(R.string.collection_title_cooking_methods), null, 4), new Collection.RecipeCategoryCollection("cuisine", CollectionProvider.this.context.getString(R.string.collection_title_cuisines), null, 4), new Collection.RecipeCategoryCollection("diets", CollectionProvider.this.context.getString(R.string.collection_title_diets), null, 4)});
            }
            // Any page with an ordinal above 1 has no collections and throws here, so a new Page
            // constant needs its own case.
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * contentFilter is not read, so the same seven segments are returned for every filter.
     */
    @Override
    @Nullable
    public Object loadRecipes(@NotNull ContentFilter contentFilter, @NotNull b0.g.c<? super List<? extends FilterSegment>> continuation) {
        // The calories segment spans 0 to Integer.MAX_VALUE, which leaves no upper limit. The
        // option segments all start from empty lists.
        return ch.d1(new FilterSegment[]{new FilterSegment.AvailabilityFilter("filters", CollectionProvider.this.context.getString(R.string.collection_title_cook_device), EmptyList.INSTANCE), new FilterSegment.CaloriesFilter("calories", CollectionProvider.this.context.getString(R.string.collection_title_calories), null, 0, Integer.MAX_VALUE), new FilterSegment.OptionsFilter("meal_time", CollectionProvider.this.context.getString(R.string.collection_title_meal_time), EmptyList.INSTANCE), new FilterSegment.OptionsFilter("cooking_reason", CollectionProvider.this.context.getString(R.string.collection_title_cooking_reason), EmptyList.INSTANCE), new FilterSegment.OptionsFilter("cuisine", CollectionProvider.this.context.getString(R.string.collection_title_cuisines), EmptyList.INSTANCE), new FilterSegment.OptionsFilter("diets", CollectionProvider.this.context.getString(R.string.collection_title_diets), EmptyList.INSTANCE), new FilterSegment.CookTimeFilter("time_of_cook", CollectionProvider.this.context.getString(R.string.collection_title_time_of_cook), EmptyList.INSTANCE)});
    }

    public CollectionProvider(@NotNull Context context) {
        super();
        this.context = context;
    }
}
