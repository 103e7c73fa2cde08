/*
 * Describes the addUserHistoryRecipe GraphQL mutation for the Apollo client. It holds the minified
 * query text, a fixed operation id and the two arguments, exposes those arguments as Variables,
 * and builds request bodies or parses responses through Apollo's helpers. Parsing hands the
 * response to AddUserHistoryRecipeMapper, which fills the nested AddUserHistoryRecipeData and
 * AddUserHistoryRecipeSummary; their marshallers write the same shape back out. The static
 * responseFields tables in both nested classes hold the field names, argument bindings and
 * nullability used for reading and writing, so the indexes used by the mapper and marshallers
 * depend on their order.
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
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class AddUserHistoryRecipeMutation implements Mutation<AddUserHistoryRecipeMutation.AddUserHistoryRecipeData, AddUserHistoryRecipeMutation.AddUserHistoryRecipeData, Operation.Variables> {

  /**
   * Returned by operationId(), which Apollo uses to identify the operation when a request is
   * auto-persisted instead of carrying the full query text.
   */
  public static final String OPERATION_ID = "ea86140049a6d44116b15d476dbbb9ff1fff9073405f8e9cc4e228a62fbfaddf";

  /**
   * Minified once at class load. The variable names $deviceId and $recipeId must match the keys
   * written by the Variables below and the bindings in AddUserHistoryRecipeData.responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation addUserHistoryRecipe($deviceId: Int, $recipeId: Int!) {\n  addUserHistoryRecipe(deviceId: $deviceId, recipeId: $recipeId) {\n    __typename\n    status_code\n  }\n}");

  /**
   * Built once in the constructor; it reads the final argument fields on every call, so it always
   * reflects them.
   */
  public final transient Operation.Variables variables;

  /**
   * Optional argument. An undefined Input leaves deviceId out of both the variable map and the
   * JSON variables, while a defined Input is sent with its value.
   */
  public final Input<Integer> deviceId;
  /**
   * Declared Int! in the query, so it is a primitive and is always sent.
   */
  public final int recipeId;

  public AddUserHistoryRecipeMutation(Input<Integer> deviceId, int recipeId) {
    // A null Input throws here, so "no device" has to be expressed as an undefined Input.
    Intrinsics.checkNotNullParameter(deviceId, "deviceId");
    this.deviceId = deviceId;
    this.recipeId = recipeId;
    variables = new Operation.Variables() {
      @Override
      public Map<String, Object> valueMap() {
        // LinkedHashMap keeps insertion order, so deviceId, when present, comes before recipeId.
        LinkedHashMap map = new LinkedHashMap();
        Input<Integer> optionalInput = AddUserHistoryRecipeMutation.this.deviceId;
        // Only a defined Input adds the key. For example, an undefined deviceId with recipeId 7
        // yields {recipeId=7}.
        if (optionalInput.defined) {
          map.put("deviceId", optionalInput.value);
        }
        map.put("recipeId", AddUserHistoryRecipeMutation.this.recipeId);
        return map;
      }

      @Override
      public InputFieldMarshaller marshaller() {
        InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
        return new InputFieldMarshaller() {
          @Override
          public void marshal(InputFieldWriter writer) throws IOException {
            Intrinsics.checkNotNullParameter(writer, "writer");
            // Follows the same rule and order as valueMap, so the variable map and the marshalled
            // JSON variables always agree.
            Input<Integer> optionalInput = deviceId;
            if (optionalInput.defined) {
              writer.writeInt("deviceId", optionalInput.value);
            }
            writer.writeInt("recipeId", recipeId);
          }
        };
      }
    };
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
    // Apollo's composer builds the JSON body from the operation name, variables and id, and
    // includes the query text and persistence markers according to the two flags.
    return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The parser builds AddUserHistoryRecipeData through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that byte input goes through the streaming parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT; this operation reads only String and Int fields.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Default body: no auto-persist, and the full query document is included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public ResponseFieldMapper<AddUserHistoryRecipeData> responseFieldMapper() {
    ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
    // Returns a new mapper on each call; the mapper keeps no state between calls.
    return new AddUserHistoryRecipeMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AddUserHistoryRecipeData wrapData(AddUserHistoryRecipeData data) {
    // The data type and the wrapped type are the same here, so wrapping is an identity cast.
    return (AddUserHistoryRecipeData) data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof AddUserHistoryRecipeMutation) {
        AddUserHistoryRecipeMutation addUserHistoryRecipeMutation = (AddUserHistoryRecipeMutation) o;
        // Both arguments are compared; variables is left out because it is derived from them.
        if (Intrinsics.areEqual(deviceId, addUserHistoryRecipeMutation.deviceId) && recipeId == addUserHistoryRecipeMutation.recipeId) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    Input optionalInput = deviceId;
    // Combines the two fields with the usual factor 31. For example, a deviceId hash h and
    // recipeId 5 give h*31+5.
    return ((optionalInput != null ? optionalInput.hashCode() : 0) * 31) + recipeId;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("AddUserHistoryRecipeMutation(deviceId=");
    sb.append(deviceId);
    sb.append(", recipeId=");
    sb.append(recipeId);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "addUserHistoryRecipe";
    }
  };


  /**
   * Top-level response data: one nullable addUserHistoryRecipe object, read by
   * AddUserHistoryRecipeMapper and written back by marshaller().
   */
  public static final class AddUserHistoryRecipeData implements Operation.Data {

    public static final ResponseField[] responseFields;

    public final AddUserHistoryRecipeSummary addUserHistoryRecipe;

    public AddUserHistoryRecipeData(AddUserHistoryRecipeSummary addUserHistoryRecipe) {
      this.addUserHistoryRecipe = addUserHistoryRecipe;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          Intrinsics.checkNotNullParameter(writer, "writer");
          // A null summary is written as JSON null instead of being handed to
          // AddUserHistoryRecipeMarshaller, which reads its fields without a null check.
          writer.writeObject(AddUserHistoryRecipeData.responseFields[0], addUserHistoryRecipe != null ? new AddUserHistoryRecipeMarshaller(
            addUserHistoryRecipe) : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof AddUserHistoryRecipeData) {
          AddUserHistoryRecipeData addUserHistoryRecipeData = (AddUserHistoryRecipeData) o;
          // areEqual treats two null summaries as equal.
          if (Intrinsics.areEqual(addUserHistoryRecipe, addUserHistoryRecipeData.addUserHistoryRecipe)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      AddUserHistoryRecipeSummary addUserHistoryRecipeSummary = addUserHistoryRecipe;
      if (addUserHistoryRecipeSummary != null) {
        return addUserHistoryRecipeSummary.hashCode();
      }
      // A null summary hashes to 0, which keeps hashCode consistent with equals.
      return 0;
    }

    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("Data(addUserHistoryRecipe=");
      sb.append(addUserHistoryRecipe);
      sb.append(")");
      return sb.toString();
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
    }

    static {
      // Argument bindings for the field. Each argument maps to {kind=Variable, variableName=...},
      // so its value is taken from the operation variable of that name rather than from a literal.
      Map m = MapsKt.mapOf(new Pair[]{
        new Pair("deviceId", MapsKt.mapOf(new Pair[]{new Pair("kind", "Variable"), new Pair("variableName", "deviceId")})),
        new Pair("recipeId", MapsKt.mapOf(new Pair[]{new Pair("kind", "Variable"), new Pair("variableName", "recipeId")}))
      });

      // The only entry, read at index 0 by the mapper and the marshaller. The true flag marks the
      // field optional, which allows a null result.
      responseFields = new ResponseField[]{
        new ResponseField(ResponseField.Type.OBJECT, "addUserHistoryRecipe", "addUserHistoryRecipe", m, true, EmptyList.INSTANCE)
      };
    }
  }

  /**
   * Fields selected from the mutation result: the GraphQL type name and an integer status code.
   */
  public static final class AddUserHistoryRecipeSummary {

    public static final ResponseField[] responseFields;

    public final String typename;
    /**
     * status_code is marked non-null in the field table, which is why it is held as a primitive
     * int.
     */
    public final int statusCode;

    public AddUserHistoryRecipeSummary(String typename, int statusCode) {
      // A null typename throws before the object is built.
      Intrinsics.checkNotNullParameter(typename, "__typename");
      this.typename = typename;
      this.statusCode = statusCode;
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof AddUserHistoryRecipeSummary) {
          AddUserHistoryRecipeSummary summary = (AddUserHistoryRecipeSummary) o;
          if (Intrinsics.areEqual(typename, summary.typename) && statusCode == summary.statusCode) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      String str = typename;
      // For example, a typename hash t and statusCode 200 give t*31+200.
      return (((str != null ? str.hashCode() : 0) * 31) + statusCode);
    }

    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("AddUserHistoryRecipe(__typename=");
      sb.append(typename);
      sb.append(", status_code=");
      sb.append(statusCode);
      sb.append(")");
      return sb.toString();
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
    }

    static {
      // Order matters: AddUserHistoryRecipeMarshaller writes index 0 as __typename and index 1 as
      // status_code, and both entries are marked non-null.
      responseFields = new ResponseField[]{
        new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", MapsKt.emptyMap(), false, EmptyList.INSTANCE),
        new ResponseField(ResponseField.Type.INT, "status_code", "status_code", MapsKt.emptyMap(), false, EmptyList.INSTANCE)
      };
    }
  }
}
