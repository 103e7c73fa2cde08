/*
 * Reads one list entry by reading its object with PrivateUserFavoriteRecipeReader.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader

object PrivateUserFavoriteRecipeListItemReader : (ResponseReader.ListItemReader) -> GetUserFavoritesQuery.Private_UserFavoriteRecipe {
    override fun invoke(reader: ResponseReader.ListItemReader): GetUserFavoritesQuery.Private_UserFavoriteRecipe =
      reader.readObject(PrivateUserFavoriteRecipeReader)
}
