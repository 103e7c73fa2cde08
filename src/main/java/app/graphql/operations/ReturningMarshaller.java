/*
 * Writes one UpdateUserNoteForVirtualDeviceMutation.Returning row as its __typename and then its
 * id, using that class's FIELDS.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import kotlin.jvm.internal.Intrinsics;

public final class ReturningMarshaller implements ResponseFieldMarshaller
{
  public final UpdateUserNoteForVirtualDeviceMutation.Returning returning;
  
  public ReturningMarshaller(UpdateUserNoteForVirtualDeviceMutation.Returning returning)
  {
    this.returning = returning;
  }
  
  @Override
  public void marshal(ResponseWriter writer)
  {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // The indexes must match Returning.FIELDS, where 0 is __typename and 1 is id.
    writer.writeString(UpdateUserNoteForVirtualDeviceMutation.Returning.FIELDS[0], this.returning.typename);
    writer.writeInt(UpdateUserNoteForVirtualDeviceMutation.Returning.FIELDS[1], this.returning.id);
  }
}
