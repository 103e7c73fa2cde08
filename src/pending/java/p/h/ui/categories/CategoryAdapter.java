package p.h.ui.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import b0.i.b.g;

import com.quarera.features.filters.ContentFilter;
import com.quarera.widgets.RfsImageView;
import com.redmond.R;

import app.content.filters.RecipeCategory;
import app.ui.binding.ViewExtensions;

import paging.state.w_2;

/**
 * Binds RecipeCategory items into grid cells and hands CategoryDiffCallback to the superclass.
 */
public final class CategoryAdapter extends w_2 {
    public final ContentFilter filter;
    public final b0.i.a.a<b0.d> onCategoryClick;

    /**
     * contentFilter may be null; in that case a click runs the callback but never navigates.
     */
    public CategoryAdapter(b0.i.a.a<b0.d> categoryClickListener, ContentFilter contentFilter) {
        super(new CategoryDiffCallback(), null, null, 6);
        g.f(categoryClickListener, "categoryClickListener");
        this.onCategoryClick = categoryClickListener;
        this.filter = contentFilter;
    }

    @Override
    public int h(int i) {
        return 1;
    }

    @Override
    public void n(RecyclerView.z_2 holder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        g.f(categoryViewHolder, "holder");
        // A null item leaves the holder's old text, image and recipe in place.
        RecipeCategory recipeCategory = (RecipeCategory) v(i);
        if (recipeCategory != null) {
            g.f(recipeCategory, "recipe");
            categoryViewHolder.recipe = recipeCategory;
            categoryViewHolder.title.setText(recipeCategory.title);
            ViewExtensions.showText(categoryViewHolder.recipesCount, String.valueOf(recipeCategory.recipeCount));
            // The image is requested square, with itemHeight used for both width and height.
            RfsImageView.loadImageWithSize$default(categoryViewHolder.image, recipeCategory.imageId, categoryViewHolder.itemHeight, categoryViewHolder.itemHeight, null, false, 24);
        }
    }

    @Override
    public RecyclerView.z_2 o(ViewGroup viewGroup, int i) {
        g.f(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView attaches the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category_grid, viewGroup, false);
        g.b(view, "view");
        b0.i.a.a<b0.d> categoryClickListener = this.onCategoryClick;
        ContentFilter contentFilter = this.filter;
        return new CategoryViewHolder(view, categoryClickListener, contentFilter);
    }
}
