package p.f.a.f.j0

import com.quarera.graphql_whitelists.content.UserFavoritesSubscription
import com.quarera.graphql_whitelists.content.UserHistoryRecipesSubscription
import p.h.devices.favorites.UserFavorite
import p.h.devices.links.RecipeLink

/**
 * One favorite row of the user's favorites subscription as the app's favorite: the row's id, its
 * recipe and its device (null for a favorite without a device).
 */
fun UserFavoritesSubscription.FavoriteRecipe.toUserFavorite(): UserFavorite =
    fragments.userFavoriteRecipe.let { UserFavorite(it.id, it.recipe_id, it.device_id) }

/**
 * One row of the user's recipe history as a recipe link: the recipe and the device it was opened
 * for (null when none was chosen).
 */
fun UserHistoryRecipesSubscription.Private_UserHistoryRecipe.toRecipeLink(): RecipeLink =
    fragments.userHistoryRecipe.let { RecipeLink(it.recipeId, it.deviceId) }
