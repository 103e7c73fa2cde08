/*
 * Builds one favorite entry from a reply object by reading __typename first and then the
 * UserFavoriteRecipe fragment.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader

object PrivateUserFavoriteRecipeReader : (ResponseReader) -> GetUserFavoritesQuery.Private_UserFavoriteRecipe {
    override fun invoke(reader: ResponseReader): GetUserFavoritesQuery.Private_UserFavoriteRecipe {
      // Both reads use !!, so a missing __typename or fragment throws a NullPointerException
      // rather than producing a partial entry.
      val __typename = reader.readString(GetUserFavoritesQuery.Private_UserFavoriteRecipe.RESPONSE_FIELDS[0])!!
      val userFavoriteRecipe = reader.readFragment(
          GetUserFavoritesQuery.Private_UserFavoriteRecipe.Fragments.RESPONSE_FIELDS[0],
          UserFavoriteRecipeFragmentReader)!!
      return GetUserFavoritesQuery.Private_UserFavoriteRecipe(
      __typename = __typename,
      fragments = GetUserFavoritesQuery.Private_UserFavoriteRecipe.Fragments(
          userFavoriteRecipe = userFavoriteRecipe
      ))
    }}
