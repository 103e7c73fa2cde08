/*
 * Maps each favorite-recipe row of the subscription payload to a UserFavorite holding its id,
 * recipe id and device id, keeping the row order.
 */
package com.quarera.apiapollo.repositories

import com.quarera.graphql_whitelists.content.UserFavoritesSubscription
import p.h.devices.favorites.UserFavorite

internal object UserFavoritesMapper : (UserFavoritesSubscription.Data) -> List<UserFavorite> {
  override fun invoke(data: UserFavoritesSubscription.Data): List<UserFavorite> =
      data.privateUserFavoriteRecipes.map { it.fragments.userFavoriteRecipe }
          .map { UserFavorite(it.id, it.recipe_id, it.device_id) }
}
