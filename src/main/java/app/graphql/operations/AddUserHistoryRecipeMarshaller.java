/*
 * Writes a mutation result summary back through a response writer: the typename string first, then
 * the integer status code. Field names and order come from the summary's own responseFields table.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.Intrinsics;

public final class AddUserHistoryRecipeMarshaller implements ResponseFieldMarshaller {

  public final AddUserHistoryRecipeMutation.AddUserHistoryRecipeSummary data;

  public AddUserHistoryRecipeMarshaller(AddUserHistoryRecipeMutation.AddUserHistoryRecipeSummary data) {
    this.data = data;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // data is read here with no null check; AddUserHistoryRecipeData creates this marshaller only
    // when its summary is non-null.
    writer.writeString(AddUserHistoryRecipeMutation.AddUserHistoryRecipeSummary.responseFields[0], data.typename);
    writer.writeInt(AddUserHistoryRecipeMutation.AddUserHistoryRecipeSummary.responseFields[1], data.statusCode);
  }
}
