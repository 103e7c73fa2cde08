/*
 * Describes a GraphQL mutation that sets the text of the user notes for a recipe whose Device_id
 * is null. It asks back the result's __typename plus the __typename and id of each changed row.
 * The constructor stores recipeId and the optional text and builds Variables whose valueMap and
 * marshaller read those fields. Parsing runs through SimpleOperationResponseParser, and
 * UpdateUserNoteResponseMapper builds UpdateUserNoteData around an UpdatePrivateUserNote that
 * holds a list of Returning rows. UpdateUserNoteData.marshaller writes the result back through
 * UserNoteMarshaller. No device id is taken, because the null-device condition is fixed inside the
 * document.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class UpdateUserNoteForVirtualDeviceMutation
  implements Mutation<UpdateUserNoteForVirtualDeviceMutation.UpdateUserNoteData, UpdateUserNoteForVirtualDeviceMutation.UpdateUserNoteData, Operation.Variables>
{
  /**
   * The where clause matches rows by recipe and a null Device_id, and _set changes only text.
   * Returning is a list because the filter can match zero or more rows.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation updateUserNoteForVirtualDevice($recipeId: Int!, $text: String) {\n  update_private_UserNote(where: {Recipe_id: {_eq: $recipeId}, Device_id: {_is_null: true}}, _set: {text: $text}) {\n    __typename\n    returning {\n      __typename\n      id\n    }\n  }\n}");
  public static final OperationName OPERATION_NAME = new OperationName()
  {
    @Override
    public String name()
    {
      return "updateUserNoteForVirtualDevice";
    }
  };
  /**
   * recipeId is the required Int! variable used in the where clause.
   */
  public final int recipeId;
  /**
   * An undefined text is dropped from the variables, while a defined text, even a null one, is put
   * under its key.
   */
  public final Input<String> text;
  /**
   * Transient, so Java serialization skips it; it is built once in the constructor and returned by
   * variables().
   */
  public final transient Operation.Variables variables;
  
  public UpdateUserNoteForVirtualDeviceMutation(int recipeId, Input<String> text)
  {
    // text must be a non-null Input object; the check throws NullPointerException before any field
    // is set.
    Intrinsics.checkNotNullParameter(text, "text");
    this.recipeId = recipeId;
    this.text = text;
    this.variables = new Operation.Variables()
    {
      // The optional text is only sent when it was explicitly set.
      @Override
      public Map<String, Object> valueMap()
      {
        // For example, recipeId 4 with text undefined yields {recipeId=4}, and with text defined
        // as "a" yields {recipeId=4, text=a}.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("recipeId", UpdateUserNoteForVirtualDeviceMutation.this.recipeId);
        Input textInput = UpdateUserNoteForVirtualDeviceMutation.this.text;
        if (textInput.defined) {
          map.put("text", textInput.value);
        }
        return map;
      }
      
      @Override
      public InputFieldMarshaller marshaller()
      {
        InputFieldMarshaller.Companion marshallerCompanion = InputFieldMarshaller.Companion;
        return new InputFieldMarshaller()
        {
          @Override
          public void marshal(InputFieldWriter writer) throws IOException
          {
            Intrinsics.checkNotNullParameter(writer, "writer");
            // Writes the same keys under the same defined check as valueMap, so the two must
            // change together.
            writer.writeInt("recipeId", UpdateUserNoteForVirtualDeviceMutation.this.recipeId);
            Input textInput = UpdateUserNoteForVirtualDeviceMutation.this.text;
            if (textInput.defined) {
              writer.writeString("text", (String) textInput.value);
            }
          }
        };
      }
    };
  }
  
  /**
   * Passes both flags straight to OperationRequestBodyComposer.compose; the shorter overloads
   * below fix them at false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters scalarTypeAdapters)
  {
    Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
    return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, scalarTypeAdapters);
  }
  
  /**
   * Every other parse overload ends here, handing the source, this operation and the adapters to
   * SimpleOperationResponseParser.
   */
  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException
  {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  
  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException
  {
    // Wraps the bytes in an okio Buffer so that they can be read as a BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }
  
  @Override
  public Response parse(BufferedSource source) throws IOException
  {
    // Fills in ScalarTypeAdapters.DEFAULT when the caller supplies none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  public Response parse(ByteString byteString) throws IOException
  {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters)
  {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  
  @Override
  public ByteString composeRequestBody()
  {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  public String operationId()
  {
    // A fixed string that is not computed from OPERATION_DOCUMENT at runtime, so editing the
    // document leaves it unchanged.
    return "6a9f48217a454189e115b71a9243bf8eb7b49bfb7491f672ba93ee81401826fc";
  }
  
  @Override
  public ResponseFieldMapper<UpdateUserNoteData> responseFieldMapper()
  {
    ResponseFieldMapper.Companion mapperCompanion = ResponseFieldMapper.Companion;
    // A new stateless mapper is created on each call.
    return new UpdateUserNoteResponseMapper();
  }
  
  @Override
  public String queryDocument()
  {
    return OPERATION_DOCUMENT;
  }
  
  @Override
  public UpdateUserNoteData wrapData(UpdateUserNoteData data)
  {
    // The data type is both the raw and the wrapped type, so wrapping is an identity cast.
    return (UpdateUserNoteData)data;
  }
  
  @Override
  public boolean equals(Object object)
  {
    // Equal when recipeId matches and the text Inputs compare equal through Input's own equals;
    // variables is not compared.
    return this != object ? ((object instanceof UpdateUserNoteForVirtualDeviceMutation)) && (this.recipeId == ((UpdateUserNoteForVirtualDeviceMutation)object).recipeId) && (Intrinsics.areEqual(this.text, ((UpdateUserNoteForVirtualDeviceMutation)object).text)) : true;
  }
  
  @Override
  public Operation.Variables variables()
  {
    return this.variables;
  }
  
  @Override
  public int hashCode()
  {
    // For example, recipeId 3 with a text hash of 7 gives 3*31+7 = 100.
    int result = this.recipeId * 31;
    return result + (this.text != null ? this.text.hashCode() : 0);
  }
  
  @Override
  public OperationName name()
  {
    return OPERATION_NAME;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder("UpdateUserNoteForVirtualDeviceMutation(recipeId=");
    builder.append(this.recipeId);
    builder.append(", text=");
    builder.append(this.text);
    builder.append(")");
    return builder.toString();
  }
  
  /**
   * One changed row as listed under returning, with its __typename and id.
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
      // Companion is assigned first. ReturningMarshaller writes index 0 as __typename and index 1
      // as id, so this order must stay aligned with it.
      FIELDS = new ResponseField[] { new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", MapsKt.emptyMap(), false, EmptyList.INSTANCE), new ResponseField(ResponseField.Type.INT, "id", "id", MapsKt.emptyMap(), false, EmptyList.INSTANCE) };
    }
    
    public Returning(String typename, int id)
    {
      // typename must be non-null; id is a primitive and cannot be absent.
      Intrinsics.checkNotNullParameter(typename, "__typename");
      this.typename = typename;
      this.id = id;
    }
    
    @Override
    public boolean equals(Object object)
    {
      return this != object ? ((object instanceof Returning)) && (Intrinsics.areEqual(this.typename, ((Returning)object).typename)) && (this.id == ((Returning)object).id) : true;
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
      StringBuilder builder = new StringBuilder("Returning(__typename=");
      builder.append(this.typename);
      builder.append(", id=");
      return builder.append(this.id).append(")").toString();
    }
    
    public static final class Companion
    {
      public Companion(DefaultConstructorMarker marker) {}
    }
  }
  
  /**
   * Top-level response data holding the single update_private_UserNote result, which may be null.
   */
  public static final class UpdateUserNoteData
    implements Operation.Data
  {
    /**
     * Recipe_id._eq refers to the recipeId variable, while _is_null carries the literal string
     * "true" rather than a variable. The true flag marks the field optional. Index 0 is shared by
     * the marshaller below and UpdateUserNoteResponseMapper.
     */
    public static final ResponseField[] FIELDS = { new ResponseField(ResponseField.Type.OBJECT, "update_private_UserNote", "update_private_UserNote", MapsKt.mapOf(new Pair[] { new Pair("where", MapsKt.mapOf(new Pair[] { new Pair("Recipe_id", MapsKt.mapOf(new Pair("_eq", MapsKt.mapOf(new Pair[] { new Pair("kind", "Variable"), new Pair("variableName", "recipeId") })))), new Pair("Device_id", MapsKt.mapOf(new Pair("_is_null", "true"))) })), new Pair("_set", MapsKt.mapOf(new Pair("text", MapsKt.mapOf(new Pair[] { new Pair("kind", "Variable"), new Pair("variableName", "text") })))) }), true, EmptyList.INSTANCE) };
    public static final Companion Companion = new Companion(null);
    public final UpdateUserNoteForVirtualDeviceMutation.UpdatePrivateUserNote updatePrivateUserNote;
    
    public UpdateUserNoteData(UpdateUserNoteForVirtualDeviceMutation.UpdatePrivateUserNote updatePrivateUserNote)
    {
      this.updatePrivateUserNote = updatePrivateUserNote;
    }
    
    @Override
    public ResponseFieldMarshaller marshaller()
    {
      ResponseFieldMarshaller.Companion marshallerCompanion = ResponseFieldMarshaller.Companion;
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer)
        {
          Intrinsics.checkNotNullParameter(writer, "writer");
          ResponseField field = UpdateUserNoteForVirtualDeviceMutation.UpdateUserNoteData.FIELDS[0];
          UpdateUserNoteForVirtualDeviceMutation.UpdatePrivateUserNote update = UpdateUserNoteForVirtualDeviceMutation.UpdateUserNoteData.this.updatePrivateUserNote;
          // A null result is written as a null object rather than being wrapped in
          // UserNoteMarshaller.
          writer.writeObject(field, update != null ? new UserNoteMarshaller(update) : null);
        }
      };
    }
    
    @Override
    public boolean equals(Object object)
    {
      return this != object ? ((object instanceof UpdateUserNoteData)) && (Intrinsics.areEqual(this.updatePrivateUserNote, ((UpdateUserNoteData)object).updatePrivateUserNote)) : true;
    }
    
    @Override
    public int hashCode()
    {
      UpdateUserNoteForVirtualDeviceMutation.UpdatePrivateUserNote update = this.updatePrivateUserNote;
      // A null result hashes to 0, matching equals, which treats two null results as equal.
      return update != null ? update.hashCode() : 0;
    }
    
    @Override
    public String toString()
    {
      StringBuilder builder = new StringBuilder("Data(update_private_UserNote=");
      builder.append(this.updatePrivateUserNote);
      builder.append(")");
      return builder.toString();
    }
    
    public static final class Companion
    {
      public Companion(DefaultConstructorMarker marker) {}
    }
  }
  
  /**
   * Result of update_private_UserNote: its __typename and the list of returning rows, both
   * required.
   */
  public static final class UpdatePrivateUserNote
  {
    public static final ResponseField[] FIELDS;
    public static final Companion Companion = new Companion(null);
    public final List<UpdateUserNoteForVirtualDeviceMutation.Returning> returning;
    public final String typename;
    
    static
    {
      // Index 0 is __typename and index 1 is the returning list; neither is optional.
      FIELDS = new ResponseField[] { new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", MapsKt.emptyMap(), false, EmptyList.INSTANCE), new ResponseField(ResponseField.Type.LIST, "returning", "returning", MapsKt.emptyMap(), false, EmptyList.INSTANCE) };
    }
    
    public UpdatePrivateUserNote(String typename, List<UpdateUserNoteForVirtualDeviceMutation.Returning> returning)
    {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      // An empty list passes this check, as when no row matched; only a null list is rejected.
      Intrinsics.checkNotNullParameter(returning, "returning");
      this.typename = typename;
      this.returning = returning;
    }
    
    @Override
    public boolean equals(Object object)
    {
      return this != object ? ((object instanceof UpdatePrivateUserNote)) && (Intrinsics.areEqual(this.typename, ((UpdatePrivateUserNote)object).typename)) && (Intrinsics.areEqual(this.returning, ((UpdatePrivateUserNote)object).returning)) : true;
    }
    
    @Override
    public int hashCode()
    {
      String value = this.typename;
      int result = (value != null ? value.hashCode() : 0) * 31;
      List<UpdateUserNoteForVirtualDeviceMutation.Returning> list = this.returning;
      // List.hashCode folds in each Returning element's hashCode in order, so the same rows in a
      // different order hash differently.
      return result + (list != null ? list.hashCode() : 0);
    }
    
    @Override
    public String toString()
    {
      StringBuilder builder = new StringBuilder("Update_private_UserNote(__typename=");
      builder.append(this.typename);
      builder.append(", returning=");
      return builder.append(this.returning).append(")").toString();
    }
    
    public static final class Companion
    {
      public Companion(DefaultConstructorMarker marker) {}
    }
  }
}
