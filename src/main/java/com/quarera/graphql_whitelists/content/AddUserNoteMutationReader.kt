/*
 * Reads FIELDS[0] as a string and FIELDS[1] as an int from the ResponseReader and wraps them in
 * AddUserNoteMutation.InsertPrivateUserNoteOne.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.operations.AddUserNoteMutation
import com.apollographql.apollo.api.internal.ResponseReader

public object AddUserNoteMutationReader :
    Function1<ResponseReader, AddUserNoteMutation.InsertPrivateUserNoteOne> {
  public override operator fun invoke(reader: ResponseReader):
      AddUserNoteMutation.InsertPrivateUserNoteOne = with(reader) {
    val __typename = readString(AddUserNoteMutation.InsertPrivateUserNoteOne.FIELDS[0])!!
    val id = readInt(AddUserNoteMutation.InsertPrivateUserNoteOne.FIELDS[1])!!
    // Arguments go in the order they were read, and a null in either field has already thrown at
    // the preceding !!.
    AddUserNoteMutation.InsertPrivateUserNoteOne(
      __typename,
      id
    )
  }
}
