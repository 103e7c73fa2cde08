/*
 * Turns a response reader into AddUserNoteData by reading the single insert_private_UserNote_one
 * field, with AddUserNoteMutationReader.INSTANCE as the object reader.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.quarera.graphql_whitelists.content.AddUserNoteMutationReader;

import kotlin.jvm.internal.Intrinsics;

public final class AddUserNoteResponseMapper
  implements ResponseFieldMapper
{
  @Override
  public Object map(ResponseReader responseReader)
  {
    Intrinsics.checkNotNullParameter(responseReader, "responseReader");
    AddUserNoteMutation.AddUserNoteData.Companion companion = AddUserNoteMutation.AddUserNoteData.Companion;
    Intrinsics.checkNotNullParameter(responseReader, "reader");
    // Takes the field from AddUserNoteData.FIELDS[0], so reading and marshalling share one
    // definition; a null result goes straight into the data constructor.
    AddUserNoteMutation.InsertPrivateUserNoteOne insertOne = responseReader.readObject(AddUserNoteMutation.AddUserNoteData.FIELDS[0], AddUserNoteMutationReader.INSTANCE);
    return new AddUserNoteMutation.AddUserNoteData(insertOne);
  }
}
