/*
 * Paging adapter that shows recipe categories as grid cells. It inflates each cell, hands the
 * click callback and an optional extra filter to the holder, and binds title, recipe count and a
 * square image from each loaded category. The diff callback decides which cells rebind when new
 * pages arrive.
 */
package p.h.ui.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.quarera.features.filters.ContentFilter;
import com.quarera.widgets.RfsImageView;
import com.redmond.R;

import app.content.filters.RecipeCategory;
import app.ui.binding.ViewExtensions;

import androidx.paging.PagingDataAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CategoryAdapter extends PagingDataAdapter {
    public final ContentFilter filter;
    /**
     * Shared by every holder this adapter creates and invoked on each cell click before any
     * navigation.
     */
    public final Function0<Unit> onCategoryClick;

    public CategoryAdapter(Function0<Unit> categoryClickListener, ContentFilter contentFilter) {
        super(new CategoryDiffCallback());
        Intrinsics.checkNotNullParameter(categoryClickListener, "categoryClickListener");
        this.onCategoryClick = categoryClickListener;
        this.filter = contentFilter;
    }

    @Override
    public int getItemViewType(int i) {
        // Every position reports the same view type, so all cells come from one layout and holders
        // are reused across positions.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        Intrinsics.checkNotNullParameter(categoryViewHolder, "holder");
        RecipeCategory recipeCategory = (RecipeCategory) getItem(i);
        // getItem returns null for placeholders not yet loaded; such cells keep whatever the
        // holder showed before.
        if (recipeCategory != null) {
            Intrinsics.checkNotNullParameter(recipeCategory, "recipe");
            // Stored so the holder's click handler knows which category the cell represents.
            categoryViewHolder.recipe = recipeCategory;
            categoryViewHolder.title.setText(recipeCategory.title);
            ViewExtensions.showText(categoryViewHolder.recipesCount, String.valueOf(recipeCategory.recipeCount));
            // Loads at itemHeight by itemHeight, a square sized from a dimension resource, with
            // the request options passed through unchanged.
            categoryViewHolder.image.loadImageById(recipeCategory.imageId, categoryViewHolder.itemHeight, categoryViewHolder.itemHeight, options -> options, true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category_grid, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        Function0<Unit> categoryClickListener = this.onCategoryClick;
        ContentFilter contentFilter = this.filter;
        return new CategoryViewHolder(view, categoryClickListener, contentFilter);
    }
}
