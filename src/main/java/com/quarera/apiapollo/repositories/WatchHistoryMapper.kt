/*
 * Maps the recipe-history subscription rows to RecipeLink pairs of recipe id and device id,
 * keeping the row order.
 */
package com.quarera.apiapollo.repositories

import com.quarera.graphql_whitelists.content.UserHistoryRecipesSubscription
import p.h.devices.links.RecipeLink

private object WatchHistoryMapper : (UserHistoryRecipesSubscription.Data) -> List<RecipeLink> {
  override fun invoke(data: UserHistoryRecipesSubscription.Data) =
      data.private_UserHistoryRecipes.map { it.fragments.userHistoryRecipe }.map {
        RecipeLink(it.recipeId, it.deviceId)
      }
}
