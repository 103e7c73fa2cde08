/*
 * Describes the updateUserDevice GraphQL mutation, which sets the name of the user device with the
 * given id and selects back its typename, id and modified_at time. The class holds the two
 * arguments, exposes them as Variables, and builds request bodies or parses responses through
 * Apollo's helpers. Parsing uses UpdateUserDeviceMapper to build the nested UpdateUserDeviceData
 * and UpdatePrivateUserDeviceByPk. The static responseFields tables define argument bindings and
 * field order for both reading and writing, and the mapper and marshallers depend on their
 * indexes.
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

public final class UpdateUserDeviceMutation implements Mutation<UpdateUserDeviceMutation.UpdateUserDeviceData, UpdateUserDeviceMutation.UpdateUserDeviceData, Operation.Variables> {

    /**
     * Returned by operationId(), which Apollo uses to identify the operation in auto-persisted
     * requests; it is paired with QUERY_DOCUMENT.
     */
    public static final String OPERATION_ID = "4643fc6bce167c40eff2008c9927defc2065fd668b9c025d673ab6b306124045";

    /**
     * The query binds $userDeviceId into pk_columns.id and $name into _set.name. These variable
     * names must match the keys written by the Variables and the bindings in
     * UpdateUserDeviceData.responseFields.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation updateUserDevice($userDeviceId: Int!, $name: String) {\n  update_private_UserDevice_by_pk(pk_columns: {id: $userDeviceId}, _set: {name: $name}) {\n    __typename\n    id\n    modified_at\n  }\n}");

    /**
     * Built once in the constructor; it reads the final fields on each use, so the map and the
     * JSON always reflect them.
     */
    public final transient Operation.Variables variables;

    /**
     * Declared Int! in the query, so it is a primitive and is always sent.
     */
    public final int userDeviceId;
    /**
     * Optional argument. An undefined Input leaves name out of the request entirely, while a
     * defined Input is sent with its value.
     */
    public final Input<String> name;


    public UpdateUserDeviceMutation(int userDeviceId, Input<String> name) {
        // A null Input throws here, so an omitted name has to be an undefined Input.
        Intrinsics.checkNotNullParameter(name, "name");
        this.userDeviceId = userDeviceId;
        this.name = name;
        variables = new Operation.Variables() {
            @Override
            public Map<String, Object> valueMap() {
                // Insertion order is kept: userDeviceId first, then name when defined. For
                // example, id 12 with an undefined name gives {userDeviceId=12}.
                LinkedHashMap map = new LinkedHashMap();
                map.put("userDeviceId", UpdateUserDeviceMutation.this.userDeviceId);
                Input<String> optionalInput = UpdateUserDeviceMutation.this.name;
                if (optionalInput.defined) {
                    map.put("name", optionalInput.value);
                }
                return map;
            }

            @Override
            public InputFieldMarshaller marshaller() {
                InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
                return new InputFieldMarshaller() {
                    @Override
                    public void marshal(InputFieldWriter writer) throws IOException {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        // Written in the same order and under the same rule as valueMap, so the
                        // map and the JSON variables agree.
                        writer.writeInt("userDeviceId", userDeviceId);
                        Input<String> optionalInput = name;
                        if (optionalInput.defined) {
                            writer.writeString("name", optionalInput.value);
                        }
                    }
                };
            }
        };
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // Apollo's composer assembles the JSON body from the operation name and variables, and
        // adds the query document and the persisted id according to the two flags.
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here, and the parser builds the data through
        // responseFieldMapper(). Because modified_at is a custom scalar, the ScalarTypeAdapters
        // given here decide how the TIMESTAMPTZ value is decoded.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so that byte input goes through the streaming parser.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
        // Uses ScalarTypeAdapters.DEFAULT, so modified_at is decoded with whatever that instance
        // provides for TIMESTAMPTZ instead of an adapter the caller chose.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // No auto-persist, and the full query document is included.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UpdateUserDeviceMutation) {
                UpdateUserDeviceMutation updateUserDeviceMutation = (UpdateUserDeviceMutation) o;
                // Both arguments are compared; variables is derived from them and left out.
                if (userDeviceId == updateUserDeviceMutation.userDeviceId && Intrinsics.areEqual(name, updateUserDeviceMutation.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public ResponseFieldMapper<UpdateUserDeviceData> responseFieldMapper() {
        ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
        // Returns a new mapper on each call; it keeps no state.
        return new UpdateUserDeviceMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public int hashCode() {
        // For example, userDeviceId 3 and a name hash n give 3*31+n = 93+n. The two fields are
        // combined in the opposite order to the one in AddUserHistoryRecipeMutation, but equals
        // uses the same two fields.
        return (userDeviceId * 31) + (name != null ? name.hashCode() : 0);
    }

    @Override
    public UpdateUserDeviceData wrapData(UpdateUserDeviceData data) {
        // The data type and the wrapped type are the same, so this is an identity cast.
        return (UpdateUserDeviceData) data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UpdateUserDeviceMutation(userDeviceId=");
        sb.append(userDeviceId);
        sb.append(", name=");
        sb.append(name);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    /**
     * Matches the operation name written in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "updateUserDevice";
        }
    };


    /**
     * Top-level response data: one nullable update_private_UserDevice_by_pk object, read by
     * UpdateUserDeviceMapper and written back by marshaller().
     */
    public static final class UpdateUserDeviceData implements Operation.Data {

        public static final ResponseField[] responseFields;

        public final UpdatePrivateUserDeviceByPk updatePrivateUserDeviceByPk;

        public UpdateUserDeviceData(UpdatePrivateUserDeviceByPk updatePrivateUserDeviceByPk) {
            this.updatePrivateUserDeviceByPk = updatePrivateUserDeviceByPk;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    // A null object is written as JSON null; otherwise it is handed to
                    // SummaryMarshaller.
                    writer.writeObject(UpdateUserDeviceData.responseFields[0], updatePrivateUserDeviceByPk != null ? new SummaryMarshaller(updatePrivateUserDeviceByPk) : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof UpdateUserDeviceData) {
                    UpdateUserDeviceData updateUserDeviceData = (UpdateUserDeviceData) o;
                    // areEqual treats two null results as equal.
                    if (Intrinsics.areEqual(updatePrivateUserDeviceByPk, updateUserDeviceData.updatePrivateUserDeviceByPk)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            UpdatePrivateUserDeviceByPk updatePrivateUserDeviceByPk = this.updatePrivateUserDeviceByPk;
            if (updatePrivateUserDeviceByPk != null) {
                return updatePrivateUserDeviceByPk.hashCode();
            }
            // A null result hashes to 0, which keeps hashCode consistent with equals.
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Data(update_private_UserDevice_by_pk=");
            sb.append(updatePrivateUserDeviceByPk);
            sb.append(")");
            return sb.toString();
        }

        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }
        }

        static {
            // Nested argument bindings: pk_columns.id is filled from the variable userDeviceId and
            // _set.name from the variable name. Each is marked kind Variable, so both values come
            // from the operation's variables.
            Map m = MapsKt.mapOf(new Pair[]{
                new Pair("pk_columns", MapsKt.mapOf(new Pair("id", MapsKt.mapOf(new Pair[]{new Pair("kind", "Variable"), new Pair("variableName", "userDeviceId")})))),
                new Pair("_set", MapsKt.mapOf(new Pair("name", MapsKt.mapOf(new Pair[]{new Pair("kind", "Variable"), new Pair("variableName", "name")}))))
            });

            // The only entry, read at index 0 by the mapper and the marshaller. The true flag
            // makes the field optional.
            responseFields = new ResponseField[]{
                new ResponseField(ResponseField.Type.OBJECT, "update_private_UserDevice_by_pk", "update_private_UserDevice_by_pk", m, true, EmptyList.INSTANCE)
            };
        }
    }

    /**
     * The row returned by the update: its typename, integer id and modified_at timestamp.
     */
    public static final class UpdatePrivateUserDeviceByPk {

        public static final ResponseField[] responseFields;

        public final String typename;
        public final int id;
        /**
         * Held as Object because modified_at is the TIMESTAMPTZ custom scalar; its runtime type
         * depends on the scalar adapter used during parsing.
         */
        public final Object modifiedAt;

        public UpdatePrivateUserDeviceByPk(String typename, int id, Object modifiedAt) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            // Both typename and modifiedAt are required, and a null for either throws before any
            // field is assigned.
            Intrinsics.checkNotNullParameter(modifiedAt, "modified_at");
            this.typename = typename;
            this.id = id;
            this.modifiedAt = modifiedAt;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof UpdatePrivateUserDeviceByPk) {
                    UpdatePrivateUserDeviceByPk updatePrivateUserDeviceByPk = (UpdatePrivateUserDeviceByPk) o;
                    // All three fields are compared. modifiedAt uses its own equals, so the
                    // decoded timestamp type decides what counts as equal.
                    if (Intrinsics.areEqual(typename, updatePrivateUserDeviceByPk.typename) && id == updatePrivateUserDeviceByPk.id && Intrinsics.areEqual(modifiedAt, updatePrivateUserDeviceByPk.modifiedAt)) {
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
            // Computes (t*31 + id)*31 and then adds the timestamp's hash. For example, t=1 and
            // id=2 give (31+2)*31 = 1023 plus modifiedAt's hash.
            int intValue = ((((str != null ? str.hashCode() : 0) * 31) + Integer.valueOf(id).hashCode()) * 31);
            Object obj = modifiedAt;
            if (obj != null) {
                return intValue + obj.hashCode();
            }
            return intValue + 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Update_private_UserDevice_by_pk(__typename=");
            sb.append(typename);
            sb.append(", id=");
            sb.append(id);
            sb.append(", modified_at=");
            sb.append(modifiedAt);
            sb.append(")");
            return sb.toString();
        }

        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }
        }

        static {
            // Order matters: index 0 is __typename, 1 is id and 2 is modified_at. The third entry
            // is a CustomTypeField, so reading and writing route its value through the TIMESTAMPTZ
            // scalar adapter.
            responseFields = new ResponseField[]{
                new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", MapsKt.emptyMap(), false, EmptyList.INSTANCE),
                new ResponseField(ResponseField.Type.INT, "id", "id", MapsKt.emptyMap(), false, EmptyList.INSTANCE),
                new ResponseField.CustomTypeField("modified_at", "modified_at", MapsKt.emptyMap(), false, EmptyList.INSTANCE, CustomType.TIMESTAMPTZ)
            };
        }
    }
}
