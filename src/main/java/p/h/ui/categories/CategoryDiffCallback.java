/*
 * Diff rules for category pages: the same id means the same item, and full equality decides
 * whether its cell needs rebinding.
 */
package p.h.ui.categories;

import kotlin.jvm.internal.Intrinsics;

import app.content.filters.RecipeCategory;

import androidx.recyclerview.widget.DiffUtil;

public final class CategoryDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        // The casts assume the list holds only RecipeCategory items; any other type throws
        // ClassCastException.
        RecipeCategory recipeCategory = (RecipeCategory) obj;
        RecipeCategory recipeCategory2 = (RecipeCategory) obj2;
        Intrinsics.checkNotNullParameter(recipeCategory, "oldItem");
        Intrinsics.checkNotNullParameter(recipeCategory2, "newItem");
        return Intrinsics.areEqual(recipeCategory, recipeCategory2);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        RecipeCategory recipeCategory = (RecipeCategory) obj;
        RecipeCategory recipeCategory2 = (RecipeCategory) obj2;
        Intrinsics.checkNotNullParameter(recipeCategory, "oldItem");
        Intrinsics.checkNotNullParameter(recipeCategory2, "newItem");
        return Intrinsics.areEqual(recipeCategory.id, recipeCategory2.id);
    }
}
