/*
 * Defines one GraphQL mutation that sets a single private user device's state to "deleted" by
 * primary key and reads back that row's typename, id, state and modification time. The constructor
 * takes the integer id and builds the Variables object, whose key-value map and input marshaller
 * both read that id. Request bodies are composed by the Apollo library from this operation.
 * Responses are parsed by SimpleOperationResponseParser, which is handed this operation and so
 * uses its DataMapper to build Data. Data holds one optional object field, and
 * UpdatePrivateUserDeviceByPk holds the four returned fields; both compare and hash by value.
 */
package app.graphql.operations;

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
import com.quarera.type.CustomType;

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

public final class DeleteUserDeviceMutation implements Mutation<DeleteUserDeviceMutation.Data, DeleteUserDeviceMutation.Data, Operation.Variables> {
  /**
   * Minified once at class load. The literal fixes state to "deleted", so the $userDeviceId
   * variable is the only part that varies between requests.
   */
  public static final String QUERY_DOCUMENT =
      QueryDocumentMinifier.minify(
          "mutation deleteUserDevice($userDeviceId: Int!) {\n"
              + "  update_private_UserDevice_by_pk(pk_columns: {id: $userDeviceId}, _set: {state: \"deleted\"}) {\n"
              + "    __typename\n"
              + "    id\n"
              + "    state\n"
              + "    modified_at\n"
              + "  }\n"
              + "}");

  /**
   * Shared by every instance; name() returns it, and it matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "deleteUserDevice";
    }
  };

  public final int userDeviceId;

  /**
   * Built in the constructor from userDeviceId. Marked transient, so Java serialization skips it,
   * and equals and hashCode ignore it because it depends only on the id.
   */
  public final transient Operation.Variables variables;

  public DeleteUserDeviceMutation(int userDeviceId) {
    this.userDeviceId = userDeviceId;
    // The map and the marshaller both read the same constructor argument, so they always report
    // the same single variable.
    this.variables = new Operation.Variables() {
      @Override
      public Map<String, Object> valueMap() {
        // A new map on each call, so a caller can change it without affecting this operation; id
        // 42 gives {userDeviceId=42}.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("userDeviceId", userDeviceId);
        return map;
      }

      @Override
      public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
          @Override
          public void marshal(InputFieldWriter writer) throws IOException {
            // Written as a GraphQL Int to match the Int! declared in the document; a Java int
            // cannot be null, so the non-null requirement holds.
            writer.writeInt("userDeviceId", userDeviceId);
          }
        };
      }
    };
  }

  /**
   * A fixed identifier returned as is. It is not computed from QUERY_DOCUMENT at runtime, so
   * editing the document text leaves it unchanged.
   */
  @Override
  public String operationId() {
    return "1d5f29548fd2892970e7c9fa5f52c242240d880a9dcc15129a30f7a24ba46555";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Passes both flags through unchanged; the shorter overloads below fix them to no query document
   * and persisted queries on.
   */
  @Override
  public ByteString composeRequestBody(boolean withQueryDocument, boolean withAutoPersistedQueries,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
        this, withQueryDocument, withAutoPersistedQueries, scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does all the parsing.
   */
  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    // Uses the default adapters; state and modified_at are custom scalars, so their Java values
    // depend on the adapters chosen.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument form called with withQueryDocument false and
    // withAutoPersistedQueries true.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same defaults again, this time with ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper on each call; DataMapper has no fields, so any instance behaves the same.
    return new DataMapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the operation data and the wrapped type, so the value is returned unchanged.
    return (Data) data;
  }

  @Override
  public boolean equals(Object o) {
    // Equality depends only on userDeviceId; variables is derived from it and is not compared.
    if (this == o) {
      return true;
    }
    if (o instanceof DeleteUserDeviceMutation) {
      DeleteUserDeviceMutation other = (DeleteUserDeviceMutation) o;
      return this.userDeviceId == other.userDeviceId;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The id itself is the hash, which agrees with equals: two mutations for id 42 both hash to
    // 42.
    return userDeviceId;
  }

  @Override
  public String toString() {
    return "DeleteUserDeviceMutation(userDeviceId="+userDeviceId+")";
  }

  public static final class Data implements Operation.Data {
    /**
     * Companion has no members; null is passed for the constructor argument, which is ignored.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Holds one entry, read by index 0 in DataMapper and in the marshaller below.
     */
    public static final ResponseField[] RESPONSE_FIELDS;

    public final UpdatePrivateUserDeviceByPk updatePrivateUserDeviceByPk;

    static {
      // Arguments: pk_columns {id: $userDeviceId}, _set {state: "deleted"}
      Map variableArguments = MapsKt.mapOf(new Pair<>("kind", "Variable"), new Pair<>("variableName", "userDeviceId"));
      Pair[] arguments = new Pair[] {
          new Pair<>("pk_columns", MapsKt.mapOf(new Pair<>("id", variableArguments))),
          new Pair<>("_set", MapsKt.mapOf(new Pair<>("state", "deleted")))
      };
      // Response name and field name are the same, the field is optional (true) and it has no
      // conditions.
      RESPONSE_FIELDS = new ResponseField[] {
          new ResponseField(ResponseField.Type.OBJECT, "update_private_UserDevice_by_pk",
              "update_private_UserDevice_by_pk", MapsKt.mapOf(arguments), true, EmptyList.INSTANCE)
      };
    }

    public Data(UpdatePrivateUserDeviceByPk updatePrivateUserDeviceByPk) {
      this.updatePrivateUserDeviceByPk = updatePrivateUserDeviceByPk;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes an explicit null when the object is missing; otherwise a DetailMarshaller
          // writes the nested fields.
          writer.writeObject(RESPONSE_FIELDS[0], updatePrivateUserDeviceByPk != null ? new DetailMarshaller(updatePrivateUserDeviceByPk) : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o instanceof Data) {
        Data other = (Data) o;
        // Null-safe comparison: two Data objects whose fields are both null are equal.
        return (this.updatePrivateUserDeviceByPk == null ? other.updatePrivateUserDeviceByPk == null : this.updatePrivateUserDeviceByPk.equals(other.updatePrivateUserDeviceByPk));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Null hashes to 0, which agrees with equals treating two nulls as equal.
      return updatePrivateUserDeviceByPk != null ? updatePrivateUserDeviceByPk.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "Data("
          + "update_private_UserDevice_by_pk=" + updatePrivateUserDeviceByPk
          + ")";
    }

    public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
    }
  }

  public static final class UpdatePrivateUserDeviceByPk {
    public static final Companion Companion = new Companion(null);

    /**
     * Order matters because code reads this array by index: __typename, id, state, modified_at,
     * the same order as the selection in QUERY_DOCUMENT. All four are non-optional, and the last
     * two are custom scalar types.
     */
    public static final ResponseField[] RESPONSE_FIELDS = new ResponseField[] {
        new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", MapsKt.emptyMap(), false, EmptyList.INSTANCE),
        new ResponseField(ResponseField.Type.INT, "id", "id", MapsKt.emptyMap(), false, EmptyList.INSTANCE),
        new ResponseField.CustomTypeField("state", "state", MapsKt.emptyMap(), false, EmptyList.INSTANCE, CustomType.STATE_PRIVATE),
        new ResponseField.CustomTypeField("modified_at", "modified_at", MapsKt.emptyMap(), false, EmptyList.INSTANCE, CustomType.TIMESTAMPTZ)
    };

    public final String typename;

    public final int id;

    /**
     * A custom scalar held as Object; its runtime class depends on the scalar adapters used when
     * parsing.
     */
    public final Object state;

    /**
     * Also a custom scalar held as Object, for the same reason as state.
     */
    public final Object modifiedAt;

    public UpdatePrivateUserDeviceByPk(String typename, int id, Object state, Object modifiedAt) {
      this.typename = typename;
      this.id = id;
      this.state = state;
      this.modifiedAt = modifiedAt;
    }

    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Update_private_UserDevice_by_pk(__typename=").append(this.typename).append(", id=").append(this.id).append(", state=").append(this.state).append(", modified_at=").append(this.modifiedAt).append(")");
      return builder.toString();
    }

    @Override
    public boolean equals(Object o) {
      // An object equals itself; otherwise all four fields must match, with null-safe comparison
      // for the three reference fields.
      if (this != o) {
        if (o instanceof UpdatePrivateUserDeviceByPk) {
          UpdatePrivateUserDeviceByPk other = (UpdatePrivateUserDeviceByPk)o;
          return Intrinsics.areEqual(this.typename, other.typename) && this.id == other.id && Intrinsics.areEqual(this.state, other.state) && Intrinsics.areEqual(this.modifiedAt, other.modifiedAt);
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      String typenameValue = this.typename;
      int modifiedAtHash = 0;
      int typenameHash;
      if (typenameValue != null) {
        typenameHash = typenameValue.hashCode();
      } else {
        typenameHash = 0;
      }

      // Integer.hashCode returns the value itself, so this is simply id.
      int idHash = Integer.valueOf(this.id).hashCode();
      Object value = this.state;
      int stateHash;
      if (value != null) {
        stateHash = value.hashCode();
      } else {
        stateHash = 0;
      }

      value = this.modifiedAt;
      if (value != null) {
        modifiedAtHash = value.hashCode();
      }

      // Combines the four hashes with multiplier 31 in field order, and int overflow wraps. With a
      // null typename, id 1 and null state and modifiedAt, it gives ((0*31+1)*31+0)*31+0 = 961.
      return ((typenameHash * 31 + idHash) * 31 + stateHash) * 31 + modifiedAtHash;
    }

    public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
    }
  }
}
