/*
 * Describes one GraphQL mutation that inserts a user note for a recipe and, on a conflict over the
 * UserNote_User_id_Recipe_id_Device_id_key constraint, overwrites only its text. It then asks back
 * the row's __typename and id. The constructor stores the inputs and builds a Variables object
 * whose valueMap and marshaller both read those same final fields. Parsing hands this operation to
 * SimpleOperationResponseParser, and AddUserNoteResponseMapper builds AddUserNoteData around an
 * InsertPrivateUserNoteOne. AddUserNoteData.marshaller goes the other way, writing that object
 * back through InsertPrivateUserNoteOneMarshaller with the same FIELDS arrays.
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
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class AddUserNoteMutation
  implements Mutation<AddUserNoteMutation.AddUserNoteData, AddUserNoteMutation.AddUserNoteData, Operation.Variables>
{
  /**
   * The variable names recipeId, deviceId and text in this document must match the keys written by
   * valueMap and marshal below. Its selection of __typename and id must match
   * InsertPrivateUserNoteOne.FIELDS.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation addUserNote($recipeId: Int!, $deviceId: Int, $text: String) {\n  insert_private_UserNote_one(object: {Recipe_id: $recipeId, Device_id: $deviceId, text: $text}, on_conflict: {constraint: UserNote_User_id_Recipe_id_Device_id_key, update_columns: [text]}) {\n    __typename\n    id\n  }\n}");
  /**
   * Returned by name(); the string matches the operation name declared inside OPERATION_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName()
  {
    @Override
    public String name()
    {
      return "addUserNote";
    }
  };
  /**
   * recipeId is a required Int! in the document, so it is a primitive and is always written.
   */
  public final int recipeId;
  /**
   * deviceId and text are Input wrappers. An Input whose defined flag is false is left out of the
   * variables, while a defined Input puts its value, which may be null, under its key.
   */
  public final Input<Integer> deviceId;
  public final Input<String> text;
  /**
   * Transient, so Java serialization skips it; it is built once per instance in the constructor
   * and returned by variables().
   */
  public final transient Operation.Variables variables;
  
  public AddUserNoteMutation(int recipeId, Input<Integer> deviceId, Input<String> text)
  {
    // Both Input arguments must be non-null objects even when they carry no value; the check
    // throws NullPointerException before any field is set.
    Intrinsics.checkNotNullParameter(deviceId, "deviceId");
    Intrinsics.checkNotNullParameter(text, "text");
    this.recipeId = recipeId;
    this.deviceId = deviceId;
    this.text = text;
    this.variables = new Operation.Variables()
    {
      // Optional inputs are only sent when they were explicitly set.
      @Override
      public Map<String, Object> valueMap()
      {
        // LinkedHashMap keeps insertion order, so keys appear as recipeId, deviceId, text. For
        // example, recipeId 7 with only text defined as "hi" yields {recipeId=7, text=hi}.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("recipeId", AddUserNoteMutation.this.recipeId);
        Input deviceIdInput = AddUserNoteMutation.this.deviceId;
        if (deviceIdInput.defined) {
          map.put("deviceId", deviceIdInput.value);
        }
        Input textInput = AddUserNoteMutation.this.text;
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
            // Writes the same keys under the same defined checks as valueMap, so changing one path
            // without the other makes the variables differ depending on which path the caller
            // uses.
            writer.writeInt("recipeId", AddUserNoteMutation.this.recipeId);
            Input deviceIdInput = AddUserNoteMutation.this.deviceId;
            if (deviceIdInput.defined) {
              // The cast relies on deviceId being typed Input<Integer>; a defined value can still
              // be null.
              writer.writeInt("deviceId", (Integer) deviceIdInput.value);
            }
            Input textInput = AddUserNoteMutation.this.text;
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
   * Every other parse overload funnels into this one, which hands the source, this operation and
   * the adapters to SimpleOperationResponseParser.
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
    return "cfb64a10e54ed6e948d7cc3e477faed2086e36cfc555c11c7b10f1b7cf7012c8";
  }
  
  @Override
  public ResponseFieldMapper<AddUserNoteData> responseFieldMapper()
  {
    ResponseFieldMapper.Companion mapperCompanion = ResponseFieldMapper.Companion;
    // A new stateless mapper is created on each call.
    return new AddUserNoteResponseMapper();
  }
  
  @Override
  public String queryDocument()
  {
    return OPERATION_DOCUMENT;
  }
  
  /**
   * The data type is both the raw and the wrapped type, so wrapping is an identity cast.
   */
  @Override
  public AddUserNoteData wrapData(AddUserNoteData data)
  {
    return (AddUserNoteData)data;
  }
  
  @Override
  public boolean equals(Object object)
  {
    // Equal when recipeId matches and both Input fields compare equal through Input's own equals;
    // the variables object is not compared.
    return this != object ? ((object instanceof AddUserNoteMutation)) && (this.recipeId == ((AddUserNoteMutation)object).recipeId) && (Intrinsics.areEqual(this.deviceId, ((AddUserNoteMutation)object).deviceId)) && (Intrinsics.areEqual(this.text, ((AddUserNoteMutation)object).text)) : true;
  }
  
  @Override
  public Operation.Variables variables()
  {
    return this.variables;
  }
  
  @Override
  public int hashCode()
  {
    // Combines the fields as ((recipeId*31)+hash(deviceId))*31+hash(text). For example, recipeId 2
    // with input hashes 10 and 3 gives (62+10)*31+3 = 2235.
    int result = this.recipeId * 31;
    result = (result + (this.deviceId != null ? this.deviceId.hashCode() : 0)) * 31;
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
    StringBuilder builder = new StringBuilder("AddUserNoteMutation(recipeId=");
    builder.append(this.recipeId);
    builder.append(", deviceId=");
    builder.append(this.deviceId);
    builder.append(", text=");
    builder.append(this.text);
    builder.append(")");
    return builder.toString();
  }
  
  /**
   * Top-level response data holding the single insert_private_UserNote_one result, which may be
   * null.
   */
  public static final class AddUserNoteData
    implements Operation.Data
  {
    /**
     * Describes the one response field together with its arguments. Entries of kind Variable name
     * operation variables to substitute, while the constraint name and the update_columns list are
     * literal values. The true flag marks the field optional. Index 0 is read by both the
     * marshaller below and AddUserNoteResponseMapper.
     */
    public static final ResponseField[] FIELDS = { new ResponseField(ResponseField.Type.OBJECT, "insert_private_UserNote_one", "insert_private_UserNote_one", MapsKt.mapOf(new Pair[] { new Pair("object", MapsKt.mapOf(new Pair[] { new Pair("Recipe_id", MapsKt.mapOf(new Pair[] { new Pair("kind", "Variable"), new Pair("variableName", "recipeId") })), new Pair("Device_id", MapsKt.mapOf(new Pair[] { new Pair("kind", "Variable"), new Pair("variableName", "deviceId") })), new Pair("text", MapsKt.mapOf(new Pair[] { new Pair("kind", "Variable"), new Pair("variableName", "text") })) })), new Pair("on_conflict", MapsKt.mapOf(new Pair[] { new Pair("constraint", "UserNote_User_id_Recipe_id_Device_id_key"), new Pair("update_columns", CollectionsKt.listOf("text")) })) }), true, EmptyList.INSTANCE) };
    public static final Companion Companion = new Companion(null);
    public final AddUserNoteMutation.InsertPrivateUserNoteOne insertPrivateUserNoteOne;
    
    public AddUserNoteData(AddUserNoteMutation.InsertPrivateUserNoteOne insertPrivateUserNoteOne)
    {
      this.insertPrivateUserNoteOne = insertPrivateUserNoteOne;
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
          ResponseField field = AddUserNoteMutation.AddUserNoteData.FIELDS[0];
          AddUserNoteMutation.InsertPrivateUserNoteOne insertOne = AddUserNoteMutation.AddUserNoteData.this.insertPrivateUserNoteOne;
          // A null result is written as a null object rather than being wrapped in
          // InsertPrivateUserNoteOneMarshaller.
          writer.writeObject(field, insertOne != null ? new InsertPrivateUserNoteOneMarshaller(insertOne) : null);
        }
      };
    }
    
    @Override
    public boolean equals(Object object)
    {
      return this != object ? ((object instanceof AddUserNoteData)) && (Intrinsics.areEqual(this.insertPrivateUserNoteOne, ((AddUserNoteData)object).insertPrivateUserNoteOne)) : true;
    }
    
    @Override
    public int hashCode()
    {
      AddUserNoteMutation.InsertPrivateUserNoteOne insertOne = this.insertPrivateUserNoteOne;
      // A null result hashes to 0, matching equals, which treats two null results as equal.
      return insertOne != null ? insertOne.hashCode() : 0;
    }
    
    @Override
    public String toString()
    {
      StringBuilder builder = new StringBuilder("Data(insert_private_UserNote_one=");
      builder.append(this.insertPrivateUserNoteOne);
      builder.append(")");
      return builder.toString();
    }
    
    public static final class Companion
    {
      public Companion(DefaultConstructorMarker marker) {}
    }
  }
  
  /**
   * The selected fields of the inserted or updated note row: its __typename and its integer id.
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
      // Companion is assigned before FIELDS. InsertPrivateUserNoteOneMarshaller writes index 0 as
      // __typename and index 1 as id, so this order must stay aligned with it; neither field is
      // optional.
      FIELDS = new ResponseField[] { new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", MapsKt.emptyMap(), false, EmptyList.INSTANCE), new ResponseField(ResponseField.Type.INT, "id", "id", MapsKt.emptyMap(), false, EmptyList.INSTANCE) };
    }
    
    public InsertPrivateUserNoteOne(String typename, int id)
    {
      // typename must be non-null, and id is a primitive, so a missing id cannot be held here.
      Intrinsics.checkNotNullParameter(typename, "__typename");
      this.typename = typename;
      this.id = id;
    }
    
    @Override
    public boolean equals(Object object)
    {
      return this != object ? ((object instanceof InsertPrivateUserNoteOne)) && (Intrinsics.areEqual(this.typename, ((InsertPrivateUserNoteOne)object).typename)) && (this.id == ((InsertPrivateUserNoteOne)object).id) : true;
    }
    
    @Override
    public int hashCode()
    {
      String value = this.typename;
      // For example, a typename hash of 100 and id 5 give 100*31+5 = 3105.
      return (value != null ? value.hashCode() : 0) * 31 + this.id;
    }
    
    @Override
    public String toString()
    {
      StringBuilder builder = new StringBuilder("Insert_private_UserNote_one(__typename=");
      builder.append(this.typename);
      builder.append(", id=");
      return builder.append(this.id).append(")").toString();
    }
    
    public static final class Companion
    {
      public Companion(DefaultConstructorMarker marker) {}
    }
  }
}
