package app.graphql.operations;

/**
 * Writes one returned row. Indexes 0 and 1 must match the Returning.FIELDS order of __typename and
 * id.
 */
public final class ReturningMarshaller implements p.a.a.a.u.l
{
  public final UpdateUserNoteForVirtualDeviceMutation.Returning returning;
  
  public ReturningMarshaller(UpdateUserNoteForVirtualDeviceMutation.Returning returning)
  {
    this.returning = returning;
  }
  
  @Override
  public void a(p.a.a.a.u.r writer)
  {
    b0.i.b.g.f(writer, "writer");
    writer.f(UpdateUserNoteForVirtualDeviceMutation.Returning.FIELDS[0], this.returning.typename);
    writer.a(UpdateUserNoteForVirtualDeviceMutation.Returning.FIELDS[1], this.returning.id);
  }
}
