/*
 * Produces a DeleteUserFavoriteMutation.DeletePrivateUserFavoriteRecipes from a ResponseReader,
 * pairing the string message in FIELDS[0] with the int affectedRows in FIELDS[1].
 */
package com.quarera.graphql_whitelists.content

import app.graphql.operations.DeleteUserFavoriteMutation
import com.apollographql.apollo.api.internal.ResponseReader

public object DeleteUserFavoriteMutationReader :
    Function1<ResponseReader,
    DeleteUserFavoriteMutation.DeletePrivateUserFavoriteRecipes> {
  public override operator fun invoke(reader: ResponseReader):
      DeleteUserFavoriteMutation.DeletePrivateUserFavoriteRecipes = with(reader) {
    val message =
        readString(DeleteUserFavoriteMutation.DeletePrivateUserFavoriteRecipes.FIELDS[0])!!
    // The affectedRows count is passed through exactly as read, with no range check, and a null
    // value throws NullPointerException at !!.
    val affectedRows =
        readInt(DeleteUserFavoriteMutation.DeletePrivateUserFavoriteRecipes.FIELDS[1])!!
    DeleteUserFavoriteMutation.DeletePrivateUserFavoriteRecipes(
      message,
      affectedRows
    )
  }
}
