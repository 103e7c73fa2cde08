package p.h.ui.categories;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import b0.i.b.g;

import com.quarera.features.filters.ContentFilter;
import com.quarera.features.filters.ContentFilters;
import com.quarera.widgets.RfsImageView;
import com.redmond.R;
import com.yandex.metrica.push.impl.ch;

import java.util.Arrays;
import java.util.List;

import app.di.ViewIds;
import app.content.filters.RecipeCategory;
import app.recipes.list.RecipesFragmentArgs;

/**
 * recipe is set on bind and read on click, and stays null until the first bind with a non-null
 * item.
 */
public final class CategoryViewHolder extends RecyclerView.z_2 implements View.OnClickListener {
    public final b0.i.a.a<b0.d> onCategoryClick;
    public final ContentFilter filter;
    public final TextView title;
    public final RfsImageView image;
    public final TextView recipesCount;
    public final int itemHeight;
    public RecipeCategory recipe;

    public CategoryViewHolder(View view, b0.i.a.a<b0.d> categoryClickListener, ContentFilter contentFilter) {
        super(view);
        g.f(view, "itemView");
        g.f(categoryClickListener, "categoryClickListener");
        this.onCategoryClick = categoryClickListener;
        this.filter = contentFilter;
        TextView titleView = (TextView) view.findViewById(ViewIds.title);
        g.b(titleView, "itemView.title");
        this.title = titleView;
        RfsImageView imageView = (RfsImageView) view.findViewById(ViewIds.image);
        g.b(imageView, "itemView.image");
        this.image = imageView;
        TextView countView = (TextView) view.findViewById(ViewIds.recipesCount);
        g.b(countView, "itemView.recipesCount");
        this.recipesCount = countView;
        // Read once per holder, this height sizes the square image request.
        this.itemHeight = view.getResources().getDimensionPixelSize(R.dimen.item_recipe_category_height);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        g.f(view, "view");
        // The callback runs on every click, before and regardless of navigation.
        this.onCategoryClick.c();
        RecipeCategory recipeCategory = this.recipe;
        // Navigating needs a bound recipe, a non-null tag filter from it and a non-null adapter
        // filter; if any is missing, only the callback above runs.
        if (recipeCategory != null) {
            ContentFilter.TagFilter toTagFilter = recipeCategory.toTagFilter();
            if (toTagFilter != null) {
                ContentFilter contentFilter = this.filter;
                if (contentFilter != null) {
                    g.f(view, "$this$findNavController");
                    NavController controller = v.a.b.a.a.H(view);
                    g.b(controller, "Navigation.findNavController(this)");
                    // Order matters: the category's tag filter comes first, then the adapter's
                    // filter.
                    ContentFilter[] filters = {toTagFilter, contentFilter};
                    g.f(filters, "filter");
                    List list = ch.d1((ContentFilter[]) Arrays.copyOf(filters, 2));
                    ContentFilters contentFilters = new ContentFilters(list);
                    controller.f(R.id.recipesFragment, new RecipesFragmentArgs(contentFilters).toBundle());
                }
            }
        }
    }
}
