package app.recipes.repo;

import c0.a.e2.c;

import com.quarera.features.filters.ContentFilter;
import com.quarera.features.recipes.Recipe;
import com.quarera.features.recipes.RecipeDetails;

import java.util.List;

import p.h.t.paging.Pagination;

/**
 * search methods differ in argument order: searchRecipesByQuery takes the query first, the others
 * the filter.
 */
public interface RecipeRepository {
  public static final RecipeRepositoryDefaults DEFAULTS = RecipeRepositoryDefaults.INSTANCE;

  c<List<Recipe>> searchRecipes(ContentFilter filter, String query, Pagination pagination);

  c<List<Recipe>> searchRecipesByQuery(String query, ContentFilter filter, Pagination pagination);

  c<List<Recipe>> searchRecipesPaged(ContentFilter filter, String query, Pagination pagination);

  c<List<Recipe>> searchRecipesFiltered(ContentFilter filter, List<? extends ContentFilter> filters,
      Pagination pagination);

  c<Integer> countRecipes(ContentFilter filter);

  c<List<RecipeDetails>> getRecipeDetails(List<Integer> ids);

  c<Boolean> hasActiveFilters(List<? extends ContentFilter> filters);

  c<List<FavoriteRecipe>> getFavorites(ContentFilter filter);

  /**
   * constant defaults reached through DEFAULTS; its single instance is built in the static block.
   */
  public static final class RecipeRepositoryDefaults {
    public static final RecipeRepositoryDefaults INSTANCE;
    public static final Pagination DEFAULT_PAGE;

    static {
      RecipeRepositoryDefaults repositoryDefaults = new RecipeRepositoryDefaults();
      INSTANCE = repositoryDefaults;
      // one shared pagination built with arguments 10 and 0, reused by every caller.
      DEFAULT_PAGE = new Pagination(10, 0);
    }
  }
}
