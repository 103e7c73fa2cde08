/*
 * Adapts RecipeRepository to ContentIdSource. findId casts the item to RecipeDetails and returns
 * its numeric id boxed, without suspending. observeByIds hands the id list to the repository and
 * returns the repository's Flow.
 */
package app.ui;

import com.quarera.features.recipes.RecipeDetails;

import app.content.storage.ContentIdSource;

import app.recipes.repo.RecipeRepository;

import java.util.List;

public final class RecipeDetailsSource implements ContentIdSource {
    public final RecipeRepository repository;

    @Override
    public Object findId(Object obj, kotlin.coroutines.Continuation continuation) {
        return new Integer(((RecipeDetails) obj).id);
    }

    public RecipeDetailsSource(RecipeRepository repository) {
        this.repository = repository;
    }

    @Override
    public kotlinx.coroutines.flow.Flow observeByIds(List ids) {
        return this.repository.getRecipeDetails(ids);
    }
}
