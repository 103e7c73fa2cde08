package p.f.a.f.j0

import app.basket.dao.RecipeCacheDao
import app.basket.model.IngredientOrder
import app.basket.model.RecipeOrder
import app.basket.model.ShoppingBasket

suspend fun RecipeCacheDao.addRecipeWithIngredients(
    basket: ShoppingBasket,
    recipe: RecipeOrder,
    ingredients: List<IngredientOrder>
) {
    // An existing id for the basket's locale code is reused. Only when there is none is a basket
    // inserted and its Long id narrowed to Int.
    var basketId = countByName(basket.localeCode)
    if (basketId == null) {
        basketId = insertRecipe(basket).toInt()
    }
    // Set before insertCachedRecipe so the stored recipe row points at the basket resolved above.
    recipe.basketId = basketId
    insertCachedRecipe(recipe)
    insertIngredients(ingredients)
}
