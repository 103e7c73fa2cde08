/*
 * Declares the store behind the wrapped recipe and ingredient lists. Writes are Kotlin suspend
 * functions, which Java sees as methods taking a Continuation and returning Object. Reads are
 * Flows of recipe lists and counts per locale, and of ingredient lists per basket.
 */
package app.wrapped;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface WrappedRepository {

	/**
	 * The Object return type lets the call hand back the coroutine suspension marker instead of a
	 * result when it suspends.
	 */
	Object deleteRecipe(int recipeDescId, Continuation<? super Unit> completion);

	<Recipe> Flow<List<RecipeWrapped<Recipe>>> observeRecipes(String locale);

	Object setRecipeSelected(
		int recipeDescId,
		boolean selected,
		Continuation<? super Unit> completion
	);

	Object saveSearch(String searchString, Continuation<? super Unit> completion);

	Object deleteIngredient(int recipeIngId, Continuation<? super Unit> completion);

	<Ingredient> Flow<List<IngredientWrapped<Ingredient>>> observeIngredients(int basketId);

	Object setIngredientHidden(
		int recipeIngId,
		boolean hidden,
		Continuation<? super Unit> completion
	);

	Object saveOrders(
		int basketId,
		List<Pair<Integer, Integer>> newValue,
		String localeCode,
		Continuation<? super Unit> completion
	);

	Flow<Integer> observeCount(String locale);
}
