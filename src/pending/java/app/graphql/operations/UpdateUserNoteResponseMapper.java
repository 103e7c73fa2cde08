package app.graphql.operations;

import com.quarera.graphql_whitelists.content.UpdateUserNoteForVirtualDeviceMutation$Data$Companion$invoke$1$update_private_UserNote$1;

/**
 * Builds UpdateUserNoteData from the single top-level field and stores whatever the reader returns
 * for it, null included.
 */
public final class UpdateUserNoteResponseMapper
  implements p.a.a.a.u.k
{
  @Override
  public Object a(p.a.a.a.u.n responseReader)
  {
    b0.i.b.g.f(responseReader, "responseReader");
    UpdateUserNoteForVirtualDeviceMutation.UpdateUserNoteData.Companion companion = UpdateUserNoteForVirtualDeviceMutation.UpdateUserNoteData.Companion;
    b0.i.b.g.f(responseReader, "reader");
    // Reading FIELDS[0] keeps the key identical to the one UpdateUserNoteData writes.
    UpdateUserNoteForVirtualDeviceMutation.UpdatePrivateUserNote update = responseReader.c(UpdateUserNoteForVirtualDeviceMutation.UpdateUserNoteData.FIELDS[0], UpdateUserNoteForVirtualDeviceMutation$Data$Companion$invoke$1$update_private_UserNote$1.INSTANCE);
    return new UpdateUserNoteForVirtualDeviceMutation.UpdateUserNoteData(update);
  }
}
