/*
 * Maps a ResponseReader onto AddUserHistoryRecipeMutation.AddUserHistoryRecipeSummary, taking a
 * string message from responseFields[0] and an int id from responseFields[1].
 */
package com.quarera.graphql_whitelists.content

import app.graphql.operations.AddUserHistoryRecipeMutation
import com.apollographql.apollo.api.internal.ResponseReader

public object AddUserHistoryRecipeMutationReader :
    Function1<ResponseReader, AddUserHistoryRecipeMutation.AddUserHistoryRecipeSummary> {
  public override operator fun invoke(reader: ResponseReader):
      AddUserHistoryRecipeMutation.AddUserHistoryRecipeSummary = with(reader) {
    // Both reads use !!, so the summary is built only when both values are non-null; otherwise
    // NullPointerException is thrown.
    val message =
        readString(AddUserHistoryRecipeMutation.AddUserHistoryRecipeSummary.responseFields[0])!!
    val id = readInt(AddUserHistoryRecipeMutation.AddUserHistoryRecipeSummary.responseFields[1])!!
    AddUserHistoryRecipeMutation.AddUserHistoryRecipeSummary(
      message,
      id
    )
  }
}
