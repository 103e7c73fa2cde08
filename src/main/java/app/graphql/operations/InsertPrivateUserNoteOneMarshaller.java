/*
 * Writes an InsertPrivateUserNoteOne back out as response fields, first its __typename and then
 * its id, using the field definitions stored on that class. AddUserNoteData's marshaller creates
 * this marshaller only for a non-null result.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import kotlin.jvm.internal.Intrinsics;

public final class InsertPrivateUserNoteOneMarshaller implements ResponseFieldMarshaller
{
  public final AddUserNoteMutation.InsertPrivateUserNoteOne insertOne;
  
  public InsertPrivateUserNoteOneMarshaller(AddUserNoteMutation.InsertPrivateUserNoteOne insertPrivateUserNoteOne)
  {
    insertOne = insertPrivateUserNoteOne;
  }
  
  @Override
  public void marshal(ResponseWriter writer)
  {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Indexes 0 and 1 must line up with the order of InsertPrivateUserNoteOne.FIELDS.
    writer.writeString(AddUserNoteMutation.InsertPrivateUserNoteOne.FIELDS[0], this.insertOne.typename);
    writer.writeInt(AddUserNoteMutation.InsertPrivateUserNoteOne.FIELDS[1], this.insertOne.id);
  }
}
