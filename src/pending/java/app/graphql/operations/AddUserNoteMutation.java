package app.graphql.operations;

import com.apollographql.apollo.api.ResponseField;
import com.yandex.metrica.push.impl.ch;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptyMap;

import okio.ByteString;

/**
 * Inserts or replaces a user's note for one recipe and an optional device. Equality and hashing
 * both use recipeId, deviceId and text, so two instances with equal inputs are interchangeable.
 */
public final class AddUserNoteMutation
  implements p.a.a.a.l
{
  /**
   * The on_conflict clause turns a repeat for the same user, recipe and device into an update of
   * text only, so running this twice leaves one note holding the later text.
   */
  public static final String OPERATION_DOCUMENT = p.a.a.a.u.i.a("mutation addUserNote($recipeId: Int!, $deviceId: Int, $text: String) {\n  insert_private_UserNote_one(object: {Recipe_id: $recipeId, Device_id: $deviceId, text: $text}, on_conflict: {constraint: UserNote_User_id_Recipe_id_Device_id_key, update_columns: [text]}) {\n    __typename\n    id\n  }\n}");
  public static final p.a.a.a.n OPERATION_NAME = new p.a.a.a.n()
  {
    @Override
    public String name()
    {
      return "addUserNote";
    }
  };
  /**
   * Always sent, because the document declares $recipeId as the non-null Int!.
   */
  public final int recipeId;
  public final p.a.a.a.j<Integer> deviceId;
  public final p.a.a.a.j<String> text;
  public final transient p.a.a.a.m.b variables;
  
  public AddUserNoteMutation(int recipeId, p.a.a.a.j<Integer> deviceId, p.a.a.a.j<String> text)
  {
    b0.i.b.g.f(deviceId, "deviceId");
    b0.i.b.g.f(text, "text");
    this.recipeId = recipeId;
    this.deviceId = deviceId;
    this.text = text;
    this.variables = new p.a.a.a.m.b()
    {
      // Optional inputs are only sent when they were explicitly set.
      @Override
      public Map<String, Object> c()
      {
        Map<String, Object> map = new LinkedHashMap<>();
        // These keys must match the $-variable names in OPERATION_DOCUMENT and the variableName
        // entries in AddUserNoteData.FIELDS.
        map.put("recipeId", AddUserNoteMutation.this.recipeId);
        p.a.a.a.j deviceIdInput = AddUserNoteMutation.this.deviceId;
        if (deviceIdInput.b) {
          map.put("deviceId", deviceIdInput.a);
        }
        p.a.a.a.j textInput = AddUserNoteMutation.this.text;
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
            // Writes the same fields, in the same order and under the same conditions as c(), so
            // both forms of the variables agree.
            writer.a("recipeId", AddUserNoteMutation.this.recipeId);
            p.a.a.a.j deviceIdInput = AddUserNoteMutation.this.deviceId;
            if (deviceIdInput.b) {
              writer.a("deviceId", (Integer) deviceIdInput.a);
            }
            p.a.a.a.j textInput = AddUserNoteMutation.this.text;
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
    return "cfb64a10e54ed6e948d7cc3e477faed2086e36cfc555c11c7b10f1b7cf7012c8";
  }
  
  @Override
  public p.a.a.a.u.k<AddUserNoteData> c()
  {
    p.a.a.a.u.k.a mapperCompanion = p.a.a.a.u.k.a_5;
    return new AddUserNoteResponseMapper();
  }
  
  @Override
  public String d()
  {
    return OPERATION_DOCUMENT;
  }
  
  @Override
  public Object e(p.a.a.a.m.a data)
  {
    // A data object of any other type fails here with a ClassCastException.
    return (AddUserNoteData)data;
  }
  
  @Override
  public boolean equals(Object object)
  {
    return this != object ? ((object instanceof AddUserNoteMutation)) && (this.recipeId == ((AddUserNoteMutation)object).recipeId) && (b0.i.b.g.a(this.deviceId, ((AddUserNoteMutation)object).deviceId)) && (b0.i.b.g.a(this.text, ((AddUserNoteMutation)object).text)) : true;
  }
  
  @Override
  public p.a.a.a.m.b f()
  {
    return this.variables;
  }
  
  @Override
  public int hashCode()
  {
    // For recipeId 3, deviceId hash 5 and text hash 7 this gives (3*31+5)*31+7 = 3045. Int
    // overflow simply wraps.
    int result = this.recipeId * 31;
    result = (result + (this.deviceId != null ? this.deviceId.hashCode() : 0)) * 31;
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
    StringBuilder builder = p.c.a.a.a.o("AddUserNoteMutation(recipeId=");
    builder.append(this.recipeId);
    builder.append(", deviceId=");
    builder.append(this.deviceId);
    builder.append(", text=");
    builder.append(this.text);
    builder.append(")");
    return builder.toString();
  }
  
  /**
   * Top-level response holder. insertPrivateUserNoteOne is null when the response carried no
   * inserted row.
   */
  public static final class AddUserNoteData
    implements p.a.a.a.m.a
  {
    /**
     * Mirrors the mutation's arguments. Variables are referenced by name, while the constraint and
     * update_columns are literals, so this must change together with OPERATION_DOCUMENT. The true
     * flag lets this field be null.
     */
    public static final ResponseField[] FIELDS = { new ResponseField(ResponseField.Type.OBJECT, "insert_private_UserNote_one", "insert_private_UserNote_one", b0.e.f.t(new Pair[] { new Pair("object", b0.e.f.t(new Pair[] { new Pair("Recipe_id", b0.e.f.t(new Pair[] { new Pair("kind", "Variable"), new Pair("variableName", "recipeId") })), new Pair("Device_id", b0.e.f.t(new Pair[] { new Pair("kind", "Variable"), new Pair("variableName", "deviceId") })), new Pair("text", b0.e.f.t(new Pair[] { new Pair("kind", "Variable"), new Pair("variableName", "text") })) })), new Pair("on_conflict", b0.e.f.t(new Pair[] { new Pair("constraint", "UserNote_User_id_Recipe_id_Device_id_key"), new Pair("update_columns", ch.c1("text")) })) }), true, EmptyList.a_5) };
    public static final Companion Companion = new Companion(null);
    public final AddUserNoteMutation.InsertPrivateUserNoteOne insertPrivateUserNoteOne;
    
    public AddUserNoteData(AddUserNoteMutation.InsertPrivateUserNoteOne insertPrivateUserNoteOne)
    {
      this.insertPrivateUserNoteOne = insertPrivateUserNoteOne;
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
          ResponseField field = AddUserNoteMutation.AddUserNoteData.FIELDS[0];
          AddUserNoteMutation.InsertPrivateUserNoteOne insertOne = AddUserNoteMutation.AddUserNoteData.this.insertPrivateUserNoteOne;
          // A null result gets a null marshaller instead of a nested object.
          writer.c(field, insertOne != null ? new InsertPrivateUserNoteOneMarshaller(insertOne) : null);
        }
      };
    }
    
    @Override
    public boolean equals(Object object)
    {
      return this != object ? ((object instanceof AddUserNoteData)) && (b0.i.b.g.a(this.insertPrivateUserNoteOne, ((AddUserNoteData)object).insertPrivateUserNoteOne)) : true;
    }
    
    @Override
    public int hashCode()
    {
      AddUserNoteMutation.InsertPrivateUserNoteOne insertOne = this.insertPrivateUserNoteOne;
      return insertOne != null ? insertOne.hashCode() : 0;
    }
    
    @Override
    public String toString()
    {
      StringBuilder builder = p.c.a.a.a.o("Data(insert_private_UserNote_one=");
      builder.append(this.insertPrivateUserNoteOne);
      builder.append(")");
      return builder.toString();
    }
    
    public static final class Companion
    {
      public Companion(b0.i.b.e_2 marker) {}
    }
  }
  
  /**
   * The inserted row as selected by the mutation, with only __typename and id.
   */
  public static final class InsertPrivateUserNoteOne
  {
    public static final ResponseField[] FIELDS;
    public static final Companion Companion;
    public final int id;
    public final String typename;
    
    static
    {
      Companion = new Companion(null);
      // InsertPrivateUserNoteOneMarshaller relies on this order, with 0 as __typename and 1 as id.
      // Both are declared non-optional.
      FIELDS = new ResponseField[] { new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", EmptyMap.a, false, EmptyList.a_5), new ResponseField(ResponseField.Type.INT, "id", "id", EmptyMap.a, false, EmptyList.a_5) };
    }
    
    public InsertPrivateUserNoteOne(String typename, int id)
    {
      b0.i.b.g.f(typename, "__typename");
      this.typename = typename;
      this.id = id;
    }
    
    @Override
    public boolean equals(Object object)
    {
      return this != object ? ((object instanceof InsertPrivateUserNoteOne)) && (b0.i.b.g.a(this.typename, ((InsertPrivateUserNoteOne)object).typename)) && (this.id == ((InsertPrivateUserNoteOne)object).id) : true;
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
      StringBuilder builder = p.c.a.a.a.o("Insert_private_UserNote_one(__typename=");
      builder.append(this.typename);
      builder.append(", id=");
      return p.c.a.a.a.g(builder, this.id, ")");
    }
    
    public static final class Companion
    {
      public Companion(b0.i.b.e_2 marker) {}
    }
  }
}
