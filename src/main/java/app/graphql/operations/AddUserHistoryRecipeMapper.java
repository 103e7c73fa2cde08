/*
 * Builds the mutation's result from a response reader. It reads the one top-level object described
 * by the data class's first response field, passes that object's inner fields to
 * AddUserHistoryRecipeMutationReader.INSTANCE, and wraps the result in AddUserHistoryRecipeData.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.quarera.graphql_whitelists.content.AddUserHistoryRecipeMutationReader;
import kotlin.jvm.internal.Intrinsics;

public final class AddUserHistoryRecipeMapper implements ResponseFieldMapper {

  @Override
  public Object map(ResponseReader responseReader) {
    Intrinsics.checkNotNullParameter(responseReader, "responseReader");
    AddUserHistoryRecipeMutation.AddUserHistoryRecipeData.Companion companion = AddUserHistoryRecipeMutation.AddUserHistoryRecipeData.Companion;
    Intrinsics.checkNotNullParameter(responseReader, "reader");
    // The field is declared nullable in responseFields, so a JSON null comes back as null and the
    // data holder then holds a null summary.
    return new AddUserHistoryRecipeMutation.AddUserHistoryRecipeData(
      (AddUserHistoryRecipeMutation.AddUserHistoryRecipeSummary) responseReader.readObject(
        AddUserHistoryRecipeMutation.AddUserHistoryRecipeData.responseFields[0],
        AddUserHistoryRecipeMutationReader.INSTANCE));
  }
}
