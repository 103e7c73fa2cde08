/*
 * Declares one inject method whose target is a RecipesFiltersFragment.
 */
package app.recipes.filters;

import com.quarera.screens.filters.RecipesFiltersFragment;

public interface RecipesFiltersInjector {
    void inject(RecipesFiltersFragment target);
}
