package app.core.callbacks;

import app.recipe.RecipesNetRequest;
import z.a.n;

/**
 * buildStoreLink takes the request as a string; createOrderLink takes the object.
 */
public interface ShoppingListLinkBuilder {
    String buildStoreLink(String recipesNetRequestString);
    n<String> createOrderLink(RecipesNetRequest recipesNetRequest);
}
