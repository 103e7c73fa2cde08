package app.graphql.operations;

import com.quarera.graphql_whitelists.content.AddUserNoteMutation$Data$Companion$invoke$1$insert_private_UserNote_one$1;

/**
 * Builds AddUserNoteData from the single top-level field and stores whatever the reader returns
 * for it, null included.
 */
public final class AddUserNoteResponseMapper
  implements p.a.a.a.u.k
{
  @Override
  public Object a(p.a.a.a.u.n responseReader)
  {
    b0.i.b.g.f(responseReader, "responseReader");
    AddUserNoteMutation.AddUserNoteData.Companion companion = AddUserNoteMutation.AddUserNoteData.Companion;
    b0.i.b.g.f(responseReader, "reader");
    // Reading FIELDS[0] keeps the key identical to the one AddUserNoteData writes.
    AddUserNoteMutation.InsertPrivateUserNoteOne insertOne = responseReader.c(AddUserNoteMutation.AddUserNoteData.FIELDS[0], AddUserNoteMutation$Data$Companion$invoke$1$insert_private_UserNote_one$1.INSTANCE);
    return new AddUserNoteMutation.AddUserNoteData(insertOne);
  }
}
