package app.graphql.operations;

import com.quarera.graphql_whitelists.content.UpdateUserNoteForVirtualDeviceMutation$Update_private_UserNote$marshaller$1$1;

public final class UserNoteMarshaller implements p.a.a.a.u.l {
  public final UpdateUserNoteForVirtualDeviceMutation.UpdatePrivateUserNote note;

  public UserNoteMarshaller(UpdateUserNoteForVirtualDeviceMutation.UpdatePrivateUserNote note) {
    this.note = note;
  }

  /**
   * Writes typename and then the returning list at FIELDS indices 0 and 1. List items go through
   * the companion marshaller.
   */
  @Override
  public void a(p.a.a.a.u.r writer) {
    writer.f(UpdateUserNoteForVirtualDeviceMutation.UpdatePrivateUserNote.FIELDS[0], note.typename);
    writer.d(UpdateUserNoteForVirtualDeviceMutation.UpdatePrivateUserNote.FIELDS[1], note.returning,
        UpdateUserNoteForVirtualDeviceMutation$Update_private_UserNote$marshaller$1$1.INSTANCE);
  }
}
