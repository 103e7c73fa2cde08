/*
 * Builds GetUserFavoritesQuery.Data from its single list of favorite recipes. Each item is read by
 * PrivateUserFavoriteRecipeListItemReader.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetUserFavoritesDataParser : ResponseFieldMapper<GetUserFavoritesQuery.Data> {
    /**
     * Fields come from RESPONSE_FIELDS here, not FIELDS; a null list or entry throws.
     */
    override fun map(responseReader: ResponseReader): GetUserFavoritesQuery.Data = GetUserFavoritesQuery.Data(
      private_UserFavoriteRecipes = responseReader.readList(GetUserFavoritesQuery.Data.RESPONSE_FIELDS[0],
          PrivateUserFavoriteRecipeListItemReader)!!.map { it!! })
}
