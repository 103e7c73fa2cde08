/*
 * Builds an AddUserFavoriteMutation.InsertUserFavoriteObject from a ResponseReader by reading
 * FIELDS[0] as a string and FIELDS[1] as an int.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.operations.AddUserFavoriteMutation
import com.apollographql.apollo.api.internal.ResponseReader

public object AddUserFavoriteMutationReader :
    Function1<ResponseReader, AddUserFavoriteMutation.InsertUserFavoriteObject> {
  public override operator fun invoke(reader: ResponseReader):
      AddUserFavoriteMutation.InsertUserFavoriteObject = with(reader) {
    // A null in either field throws NullPointerException through !!.
    val __typename = readString(AddUserFavoriteMutation.InsertUserFavoriteObject.FIELDS[0])!!
    val id = readInt(AddUserFavoriteMutation.InsertUserFavoriteObject.FIELDS[1])!!
    AddUserFavoriteMutation.InsertUserFavoriteObject(
      __typename,
      id
    )
  }
}
