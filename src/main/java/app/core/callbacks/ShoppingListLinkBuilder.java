/*
 * Builds a store link synchronously from a request string, and an order link asynchronously from a
 * RecipesNetRequest.
 */
package app.core.callbacks;

import app.recipe.RecipesNetRequest;
import io.reactivex.Single;

public interface ShoppingListLinkBuilder {
    String buildStoreLink(String recipesNetRequestString);
    Single<String> createOrderLink(RecipesNetRequest recipesNetRequest);
}
