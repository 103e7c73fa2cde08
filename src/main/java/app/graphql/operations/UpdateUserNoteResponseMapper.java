/*
 * Builds UpdateUserNoteData by reading the single update_private_UserNote field from the response
 * reader, with UpdateUserNoteReader.INSTANCE as the object reader.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.quarera.graphql_whitelists.content.UpdateUserNoteReader;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateUserNoteResponseMapper
  implements ResponseFieldMapper
{
  @Override
  public Object map(ResponseReader responseReader)
  {
    Intrinsics.checkNotNullParameter(responseReader, "responseReader");
    UpdateUserNoteForVirtualDeviceMutation.UpdateUserNoteData.Companion companion = UpdateUserNoteForVirtualDeviceMutation.UpdateUserNoteData.Companion;
    Intrinsics.checkNotNullParameter(responseReader, "reader");
    // Takes the field from UpdateUserNoteData.FIELDS[0], so reading and marshalling share one
    // definition; a null result goes straight into the data constructor.
    UpdateUserNoteForVirtualDeviceMutation.UpdatePrivateUserNote update = responseReader.readObject(UpdateUserNoteForVirtualDeviceMutation.UpdateUserNoteData.FIELDS[0], UpdateUserNoteReader.INSTANCE);
    return new UpdateUserNoteForVirtualDeviceMutation.UpdateUserNoteData(update);
  }
}
