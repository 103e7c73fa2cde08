package com.quarera.graphql_whitelists.content

import app.graphql.operations.AddUserFavoriteMutation
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Indexes 0 and 1 must match the order of responseFields; a null id or affectedRows throws
 * NullPointerException.
 */
public object AddUserFavoriteMutationReader :
    Function1<ResponseReader, AddUserFavoriteMutation.InsertUserFavoriteObject> {
  public override operator fun invoke(reader: ResponseReader):
      AddUserFavoriteMutation.InsertUserFavoriteObject = with(reader) {
    val id = readString(AddUserFavoriteMutation.InsertUserFavoriteObject.responseFields[0])!!
    val affectedRows = readInt(AddUserFavoriteMutation.InsertUserFavoriteObject.responseFields[1])!!
    AddUserFavoriteMutation.InsertUserFavoriteObject(
      id = id,
      affectedRows = affectedRows
    )
  }
}
