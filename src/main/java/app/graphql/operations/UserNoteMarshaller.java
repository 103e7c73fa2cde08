/*
 * Writes a user-note update result back out as response data: its __typename under FIELDS[0], then
 * its returned notes under FIELDS[1] through the shared UserNoteListWriter instance.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.UserNoteListWriter;

public final class UserNoteMarshaller implements ResponseFieldMarshaller {
  public final UpdateUserNoteForVirtualDeviceMutation.UpdatePrivateUserNote note;

  public UserNoteMarshaller(UpdateUserNoteForVirtualDeviceMutation.UpdatePrivateUserNote note) {
    this.note = note;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(UpdateUserNoteForVirtualDeviceMutation.UpdatePrivateUserNote.FIELDS[0], note.typename);
    writer.writeList(UpdateUserNoteForVirtualDeviceMutation.UpdatePrivateUserNote.FIELDS[1], note.returning,
        UserNoteListWriter.INSTANCE);
  }
}
