/*
 * Adapts IngredientRepository to ContentIdSource. findId casts the item to RecipeIngredient and
 * returns its numeric id boxed, without suspending. observeByIds hands the id list to the
 * repository and returns its Flow unchanged.
 */
package app.ui;

import com.quarera.features.recipes.RecipeIngredient;

import app.content.storage.ContentIdSource;

import app.ingredients.IngredientRepository;

import java.util.List;

public final class RecipeIngredientSource implements ContentIdSource {
    public final IngredientRepository repository;

    @Override
    public Object findId(Object obj, kotlin.coroutines.Continuation continuation) {
        return new Integer(((RecipeIngredient) obj).id);
    }

    public RecipeIngredientSource(IngredientRepository repository) {
        this.repository = repository;
    }

    @Override
    public kotlinx.coroutines.flow.Flow observeByIds(List ids) {
        return this.repository.getRecipeIngredients(ids);
    }
}
