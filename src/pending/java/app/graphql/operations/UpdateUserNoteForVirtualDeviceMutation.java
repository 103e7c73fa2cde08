package app.graphql.operations;

import com.apollographql.apollo.api.ResponseField;
import com.yandex.metrica.push.impl.ch;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptyMap;

import okio.ByteString;

/**
 * Sets the text of this user's notes for one recipe that have no device. There is no insert path
 * here, so when no note matches, nothing is created.
 */
public final class UpdateUserNoteForVirtualDeviceMutation
  implements p.a.a.a.l
{
  /**
   * The Device_id condition is a literal, so recipeId and text are the only variables. Every
   * matching row gets the same text.
   */
  public static final String OPERATION_DOCUMENT = p.a.a.a.u.i.a("mutation updateUserNoteForVirtualDevice($recipeId: Int!, $text: String) {\n  update_private_UserNote(where: {Recipe_id: {_eq: $recipeId}, Device_id: {_is_null: true}}, _set: {text: $text}) {\n    __typename\n    returning {\n      __typename\n      id\n    }\n  }\n}");
  public static final p.a.a.a.n OPERATION_NAME = new p.a.a.a.n()
  {
    @Override
    public String name()
    {
      return "updateUserNoteForVirtualDevice";
    }
  };
  /**
   * Always sent, because the document declares $recipeId as the non-null Int!.
   */
  public final int recipeId;
  public final p.a.a.a.j<String> text;
  public final transient p.a.a.a.m.b variables;
  
  public UpdateUserNoteForVirtualDeviceMutation(int recipeId, p.a.a.a.j<String> text)
  {
    b0.i.b.g.f(text, "text");
    this.recipeId = recipeId;
    this.text = text;
    this.variables = new p.a.a.a.m.b()
    {
      // The optional text is only sent when it was explicitly set.
      @Override
      public Map<String, Object> c()
      {
        Map<String, Object> map = new LinkedHashMap<>();
        // These keys must match the $-variable names in OPERATION_DOCUMENT and the variableName
        // entries in UpdateUserNoteData.FIELDS.
        map.put("recipeId", UpdateUserNoteForVirtualDeviceMutation.this.recipeId);
        p.a.a.a.j textInput = UpdateUserNoteForVirtualDeviceMutation.this.text;
        if (textInput.b) {
          map.put("text", textInput.a);
        }
        return map;
      }
      
      @Override
      public p.a.a.a.u.e_2 b()
      {
        p.a.a.a.u.e_2.a marshallerCompanion = p.a.a.a.u.e_2.a_5;
        return new p.a.a.a.u.e_2()
        {
          @Override
          public void a(p.a.a.a.u.f writer)
          {
            b0.i.b.g.f(writer, "writer");
            // Writes the same fields under the same conditions as c(), so both forms of the
            // variables agree.
            writer.a("recipeId", UpdateUserNoteForVirtualDeviceMutation.this.recipeId);
            p.a.a.a.j textInput = UpdateUserNoteForVirtualDeviceMutation.this.text;
            if (textInput.b) {
              writer.e("text", (String) textInput.a);
            }
          }
        };
      }
    };
  }
  
  @Override
  public ByteString a(boolean firstFlag, boolean secondFlag, p.a.a.a.a scalarTypeAdapters)
  {
    b0.i.b.g.f(scalarTypeAdapters, "scalarTypeAdapters");
    return p.a.a.a.u.h.a(this, firstFlag, secondFlag, scalarTypeAdapters);
  }
  
  @Override
  public String b()
  {
    return "6a9f48217a454189e115b71a9243bf8eb7b49bfb7491f672ba93ee81401826fc";
  }
  
  @Override
  public p.a.a.a.u.k<UpdateUserNoteData> c()
  {
    p.a.a.a.u.k.a mapperCompanion = p.a.a.a.u.k.a_5;
    return new UpdateUserNoteResponseMapper();
  }
  
  @Override
  public String d()
  {
    return OPERATION_DOCUMENT;
  }
  
  @Override
  public Object e(p.a.a.a.m.a data)
  {
    // Any other data type fails here with a ClassCastException.
    return (UpdateUserNoteData)data;
  }
  
  @Override
  public boolean equals(Object object)
  {
    return this != object ? ((object instanceof UpdateUserNoteForVirtualDeviceMutation)) && (this.recipeId == ((UpdateUserNoteForVirtualDeviceMutation)object).recipeId) && (b0.i.b.g.a(this.text, ((UpdateUserNoteForVirtualDeviceMutation)object).text)) : true;
  }
  
  @Override
  public p.a.a.a.m.b f()
  {
    return this.variables;
  }
  
  @Override
  public int hashCode()
  {
    // For recipeId 3 and text hash 7 this gives 3*31+7 = 100.
    int result = this.recipeId * 31;
    return result + (this.text != null ? this.text.hashCode() : 0);
  }
  
  @Override
  public p.a.a.a.n name()
  {
    return OPERATION_NAME;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = p.c.a.a.a.o("UpdateUserNoteForVirtualDeviceMutation(recipeId=");
    builder.append(this.recipeId);
    builder.append(", text=");
    builder.append(this.text);
    builder.append(")");
    return builder.toString();
  }
  
  /**
   * One updated row as echoed back by the mutation, with __typename and id.
   */
  public static final class Returning
  {
    public static final ResponseField[] FIELDS;
    public static final Companion Companion;
    public final int id;
    public final String typename;
    
    static
    {
      Companion = new Companion(null);
      // ReturningMarshaller relies on this order, with 0 as __typename and 1 as id.
      FIELDS = new ResponseField[] { new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", EmptyMap.a, false, EmptyList.a_5), new ResponseField(ResponseField.Type.INT, "id", "id", EmptyMap.a, false, EmptyList.a_5) };
    }
    
    public Returning(String typename, int id)
    {
      b0.i.b.g.f(typename, "__typename");
      this.typename = typename;
      this.id = id;
    }
    
    @Override
    public boolean equals(Object object)
    {
      return this != object ? ((object instanceof Returning)) && (b0.i.b.g.a(this.typename, ((Returning)object).typename)) && (this.id == ((Returning)object).id) : true;
    }
    
    @Override
    public int hashCode()
    {
      String value = this.typename;
      return (value != null ? value.hashCode() : 0) * 31 + this.id;
    }
    
    @Override
    public String toString()
    {
      StringBuilder builder = p.c.a.a.a.o("Returning(__typename=");
      builder.append(this.typename);
      builder.append(", id=");
      return p.c.a.a.a.g(builder, this.id, ")");
    }
    
    public static final class Companion
    {
      public Companion(b0.i.b.e_2 marker) {}
    }
  }
  
  /**
   * Top-level response holder. updatePrivateUserNote may be null when the response carries none.
   */
  public static final class UpdateUserNoteData
    implements p.a.a.a.m.a
  {
    /**
     * Mirrors the where and _set arguments of OPERATION_DOCUMENT and must change with it. _is_null
     * is kept as a literal value here, not as a variable reference.
     */
    public static final ResponseField[] FIELDS = { new ResponseField(ResponseField.Type.OBJECT, "update_private_UserNote", "update_private_UserNote", b0.e.f.t(new Pair[] { new Pair("where", b0.e.f.t(new Pair[] { new Pair("Recipe_id", ch.h1(new Pair("_eq", b0.e.f.t(new Pair[] { new Pair("kind", "Variable"), new Pair("variableName", "recipeId") })))), new Pair("Device_id", ch.h1(new Pair("_is_null", "true"))) })), new Pair("_set", ch.h1(new Pair("text", b0.e.f.t(new Pair[] { new Pair("kind", "Variable"), new Pair("variableName", "text") })))) }), true, EmptyList.a_5) };
    public static final Companion Companion = new Companion(null);
    public final UpdateUserNoteForVirtualDeviceMutation.UpdatePrivateUserNote updatePrivateUserNote;
    
    public UpdateUserNoteData(UpdateUserNoteForVirtualDeviceMutation.UpdatePrivateUserNote updatePrivateUserNote)
    {
      this.updatePrivateUserNote = updatePrivateUserNote;
    }
    
    @Override
    public p.a.a.a.u.l a()
    {
      p.a.a.a.u.l.a marshallerCompanion = p.a.a.a.u.l.a_5;
      return new p.a.a.a.u.l()
      {
        @Override
        public void a(p.a.a.a.u.r writer)
        {
          b0.i.b.g.f(writer, "writer");
          ResponseField field = UpdateUserNoteForVirtualDeviceMutation.UpdateUserNoteData.FIELDS[0];
          UpdateUserNoteForVirtualDeviceMutation.UpdatePrivateUserNote update = UpdateUserNoteForVirtualDeviceMutation.UpdateUserNoteData.this.updatePrivateUserNote;
          // A null result gets a null marshaller instead of a nested object.
          writer.c(field, update != null ? new UpdatePrivateUserNoteMarshaller(update) : null);
        }
      };
    }
    
    @Override
    public boolean equals(Object object)
    {
      return this != object ? ((object instanceof UpdateUserNoteData)) && (b0.i.b.g.a(this.updatePrivateUserNote, ((UpdateUserNoteData)object).updatePrivateUserNote)) : true;
    }
    
    @Override
    public int hashCode()
    {
      UpdateUserNoteForVirtualDeviceMutation.UpdatePrivateUserNote update = this.updatePrivateUserNote;
      return update != null ? update.hashCode() : 0;
    }
    
    @Override
    public String toString()
    {
      StringBuilder builder = p.c.a.a.a.o("Data(update_private_UserNote=");
      builder.append(this.updatePrivateUserNote);
      builder.append(")");
      return builder.toString();
    }
    
    public static final class Companion
    {
      public Companion(b0.i.b.e_2 marker) {}
    }
  }
  
  /**
   * Update result holding __typename and the list of changed rows. returning is declared
   * non-optional.
   */
  public static final class UpdatePrivateUserNote
  {
    public static final ResponseField[] FIELDS;
    public static final Companion Companion = new Companion(null);
    public final List<UpdateUserNoteForVirtualDeviceMutation.Returning> returning;
    public final String typename;
    
    static
    {
      FIELDS = new ResponseField[] { new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", EmptyMap.a, false, EmptyList.a_5), new ResponseField(ResponseField.Type.LIST, "returning", "returning", EmptyMap.a, false, EmptyList.a_5) };
    }
    
    public UpdatePrivateUserNote(String typename, List<UpdateUserNoteForVirtualDeviceMutation.Returning> returning)
    {
      b0.i.b.g.f(typename, "__typename");
      b0.i.b.g.f(returning, "returning");
      this.typename = typename;
      this.returning = returning;
    }
    
    @Override
    public boolean equals(Object object)
    {
      return this != object ? ((object instanceof UpdatePrivateUserNote)) && (b0.i.b.g.a(this.typename, ((UpdatePrivateUserNote)object).typename)) && (b0.i.b.g.a(this.returning, ((UpdatePrivateUserNote)object).returning)) : true;
    }
    
    @Override
    public int hashCode()
    {
      String value = this.typename;
      // For typename hash 2 and list hash 5 this gives 2*31+5 = 67. The list hash follows element
      // order, so the same rows in a different order hash differently.
      int result = (value != null ? value.hashCode() : 0) * 31;
      List<UpdateUserNoteForVirtualDeviceMutation.Returning> list = this.returning;
      return result + (list != null ? list.hashCode() : 0);
    }
    
    @Override
    public String toString()
    {
      StringBuilder builder = p.c.a.a.a.o("Update_private_UserNote(__typename=");
      builder.append(this.typename);
      builder.append(", returning=");
      return p.c.a.a.a.k(builder, this.returning, ")");
    }
    
    public static final class Companion
    {
      public Companion(b0.i.b.e_2 marker) {}
    }
  }
}
