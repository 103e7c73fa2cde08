/*
 * View holder for one category cell that looks up its title, count and image views once, then on
 * click opens the recipe list. A click always runs the shared callback first; navigation follows
 * only when a category is bound, it yields a tag filter, and the adapter supplied an extra filter.
 * The two filters are combined into one ContentFilters list passed as the recipe list's arguments.
 */
package p.h.ui.categories;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.quarera.features.filters.ContentFilter;
import com.quarera.features.filters.ContentFilters;
import com.quarera.widgets.RfsImageView;
import com.redmond.R;
import androidx.navigation.Navigation;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.Arrays;
import java.util.List;

import app.di.ViewIds;
import app.content.filters.RecipeCategory;
import app.recipes.list.RecipesFragmentArgs;

public final class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final Function0<Unit> onCategoryClick;
    public final ContentFilter filter;
    public final TextView title;
    public final RfsImageView image;
    public final TextView recipesCount;
    /**
     * Pixel height from a dimension resource, used for both sides of the loaded image.
     */
    public final int itemHeight;
    /**
     * Null until the adapter first binds this holder, then replaced on each rebind as the holder
     * is recycled.
     */
    public RecipeCategory recipe;

    public CategoryViewHolder(View view, Function0<Unit> categoryClickListener, ContentFilter contentFilter) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(categoryClickListener, "categoryClickListener");
        this.onCategoryClick = categoryClickListener;
        this.filter = contentFilter;
        // Each lookup is checked non-null, so a layout lacking one of these views fails here at
        // creation rather than at bind.
        TextView titleView = (TextView) view.findViewById(ViewIds.title);
        Intrinsics.checkNotNullExpressionValue(titleView, "itemView.title");
        this.title = titleView;
        RfsImageView imageView = (RfsImageView) view.findViewById(ViewIds.image);
        Intrinsics.checkNotNullExpressionValue(imageView, "itemView.image");
        this.image = imageView;
        TextView countView = (TextView) view.findViewById(ViewIds.recipesCount);
        Intrinsics.checkNotNullExpressionValue(countView, "itemView.recipesCount");
        this.recipesCount = countView;
        this.itemHeight = view.getResources().getDimensionPixelSize(R.dimen.item_recipe_category_height);
        // The holder itself is the click listener, so a click acts on whichever category was bound
        // most recently.
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.onCategoryClick.invoke();
        RecipeCategory recipeCategory = this.recipe;
        if (recipeCategory != null) {
            // A category that yields no tag filter does not navigate, though the callback has
            // already run.
            ContentFilter.TagFilter toTagFilter = recipeCategory.toTagFilter();
            if (toTagFilter != null) {
                ContentFilter contentFilter = this.filter;
                if (contentFilter != null) {
                    Intrinsics.checkNotNullParameter(view, "$this$findNavController");
                    NavController controller = Navigation.findNavController(view);
                    Intrinsics.checkNotNullExpressionValue(controller, "Navigation.findNavController(this)");
                    // Order is the category's tag filter, then the adapter's filter, giving a
                    // two-element list.
                    ContentFilter[] filters = {toTagFilter, contentFilter};
                    Intrinsics.checkNotNullParameter(filters, "filter");
                    List list = CollectionsKt.listOf((ContentFilter[]) Arrays.copyOf(filters, 2));
                    ContentFilters contentFilters = new ContentFilters(list);
                    // The controller is found through the clicked view, so the cell must sit
                    // inside a navigation host's hierarchy, or findNavController throws
                    // IllegalStateException.
                    controller.navigate(R.id.recipesFragment, new RecipesFragmentArgs(contentFilters).toBundle());
                }
            }
        }
    }
}
