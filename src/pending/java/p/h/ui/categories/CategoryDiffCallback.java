package p.h.ui.categories;

import b0.i.b.g;

import app.content.filters.RecipeCategory;

import w.w.d.l;

/**
 * b compares only the ids, while a compares whole RecipeCategory objects. Both cast unchecked, so
 * other item types throw ClassCastException.
 */
public final class CategoryDiffCallback extends l.e_2 {
    @Override
    public boolean a(Object obj, Object obj2) {
        RecipeCategory recipeCategory = (RecipeCategory) obj;
        RecipeCategory recipeCategory2 = (RecipeCategory) obj2;
        g.f(recipeCategory, "oldItem");
        g.f(recipeCategory2, "newItem");
        return g.a(recipeCategory, recipeCategory2);
    }

    @Override
    public boolean b(Object obj, Object obj2) {
        RecipeCategory recipeCategory = (RecipeCategory) obj;
        RecipeCategory recipeCategory2 = (RecipeCategory) obj2;
        g.f(recipeCategory, "oldItem");
        g.f(recipeCategory2, "newItem");
        return g.a(recipeCategory.id, recipeCategory2.id);
    }
}
