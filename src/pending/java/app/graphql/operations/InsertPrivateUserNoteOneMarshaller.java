package app.graphql.operations;

/**
 * Writes an inserted row back out. Indexes 0 and 1 must match the declared order of __typename and
 * id.
 */
public final class InsertPrivateUserNoteOneMarshaller implements p.a.a.a.u.l
{
  public final AddUserNoteMutation.InsertPrivateUserNoteOne insertOne;
  
  public InsertPrivateUserNoteOneMarshaller(AddUserNoteMutation.InsertPrivateUserNoteOne insertPrivateUserNoteOne)
  {
    insertOne = insertPrivateUserNoteOne;
  }
  
  @Override
  public void a(p.a.a.a.u.r writer)
  {
    b0.i.b.g.f(writer, "writer");
    writer.f(AddUserNoteMutation.InsertPrivateUserNoteOne.FIELDS[0], this.insertOne.typename);
    writer.a(AddUserNoteMutation.InsertPrivateUserNoteOne.FIELDS[1], this.insertOne.id);
  }
}
