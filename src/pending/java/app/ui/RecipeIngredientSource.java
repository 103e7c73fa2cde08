package app.ui;

import com.quarera.features.recipes.RecipeIngredient;

import app.content.storage.ContentIdSource;

import app.ingredients.IngredientRepository;

import java.util.List;

public final class RecipeIngredientSource implements ContentIdSource {
    public final IngredientRepository repository;

    @Override
    public Object findId(Object obj, b0.g.c continuation) {
        // Anything but a RecipeIngredient throws ClassCastException. The boxed id is returned
        // directly.
        return new Integer(((RecipeIngredient) obj).id);
    }

    public RecipeIngredientSource(IngredientRepository repository) {
        this.repository = repository;
    }

    @Override
    public c0.a.e2.c observeByIds(List ids) {
        return this.repository.getRecipeIngredients(ids);
    }
}
