package com.quarera.graphql_whitelists.content

import app.graphql.operations.AddUserNoteMutation
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads id then affectedRows by position in responseFields; either being null throws
 * NullPointerException rather than returning a result.
 */
public object AddUserNoteMutationReader :
    Function1<ResponseReader, AddUserNoteMutation.InsertPrivateUserNoteOne> {
  public override operator fun invoke(reader: ResponseReader):
      AddUserNoteMutation.InsertPrivateUserNoteOne = with(reader) {
    val id = readString(AddUserNoteMutation.InsertPrivateUserNoteOne.responseFields[0])!!
    val affectedRows = readInt(AddUserNoteMutation.InsertPrivateUserNoteOne.responseFields[1])!!
    AddUserNoteMutation.InsertPrivateUserNoteOne(
      id = id,
      affectedRows = affectedRows
    )
  }
}
