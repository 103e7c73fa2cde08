/*
 * Upserts a private user-device row from a device id, name, address and pair token, and returns
 * the stored row. The constructor captures the four required variables and builds a Variables
 * object whose map and marshaller both read those final fields. composeRequestBody sends the
 * minified document with those variables, and every parse overload ends in
 * SimpleOperationResponseParser, which reads the reply through responseFieldMapper into Data. Data
 * holds one nullable InsertPrivateUserDeviceOne, and Data.responseFields repeats the document's
 * arguments as variable references so they line up with the variables map.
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AddUserDeviceMutation implements Mutation<AddUserDeviceMutation.Data, AddUserDeviceMutation.Data, Operation.Variables> {
    /**
     * minify strips the formatting whitespace once, at class load; the on_conflict clause turns
     * the insert into an upsert, so a row clashing on the UserDevice_User_id_Device_id_address_key
     * constraint gets its state, name, address and pair_token updated instead of the insert
     * failing.
     */
    @NotNull
    public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation addUserDevice($deviceId: Int!, $name: String!, $address: String!, $pairToken: String!) {\n"
            + "  insert_private_UserDevice_one(object: {Device_id: $deviceId, address: $address, name: $name, pair_token: $pairToken}, on_conflict: {constraint: UserDevice_User_id_Device_id_address_key, update_columns: [state, name, address, pair_token]}) {\n"
            + "    __typename\n"
            + "    id\n"
            + "    name\n"
            + "    state\n"
            + "    created_at\n"
            + "    modified_at\n"
            + "  }\n"
            + "}");
    @NotNull
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        @NotNull
        public String name() {
            return "addUserDevice";
        }
    };
    /**
     * transient keeps the anonymous Variables object out of Java serialization; it reads the four
     * final fields directly, so its output always reflects the values given to the constructor.
     */
    public final transient Operation.Variables variables;
    public final int deviceId;
    @NotNull
    public final String name;
    @NotNull
    public final String address;
    @NotNull
    public final String pairToken;

    public AddUserDeviceMutation(int deviceId, @NotNull String name, @NotNull String address, @NotNull String pairToken) {
        // The document declares all three strings as String!, so a null is rejected here before
        // any request is built; deviceId is a primitive int and cannot be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(pairToken, "pairToken");
        this.deviceId = deviceId;
        this.name = name;
        this.address = address;
        this.pairToken = pairToken;
        this.variables = new Operation.Variables() {
            @Override
            public Map<String, Object> valueMap() {
                // LinkedHashMap keeps insertion order, so the map lists deviceId, name, address
                // and pairToken in the same order as the document's variable declarations.
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("deviceId", AddUserDeviceMutation.this.deviceId);
                map.put("name", AddUserDeviceMutation.this.name);
                map.put("address", AddUserDeviceMutation.this.address);
                map.put("pairToken", AddUserDeviceMutation.this.pairToken);
                return map;
            }

            @Override
            public InputFieldMarshaller marshaller() {
                InputFieldMarshaller.Companion marshallerCompanion = InputFieldMarshaller.Companion;
                return new InputFieldMarshaller() {
                    @Override
                    public void marshal(@NotNull InputFieldWriter writer) throws IOException {
                        Intrinsics.checkNotNullParameter(writer, "writer");
                        // Writes each variable with its GraphQL type, Int for deviceId and String
                        // for the rest, under the same names the document declares after a $;
                        // renaming one side alone would leave that $ variable without a value.
                        writer.writeInt("deviceId", AddUserDeviceMutation.this.deviceId);
                        writer.writeString("name", AddUserDeviceMutation.this.name);
                        writer.writeString("address", AddUserDeviceMutation.this.address);
                        writer.writeString("pairToken", AddUserDeviceMutation.this.pairToken);
                    }
                };
            }
        };
    }

    @Override
    @NotNull
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    @Override
    @NotNull
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        // autoPersistQueries asks the composer to add the persisted-query hash from operationId,
        // and withQueryDocument false lets it leave out the document text.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here; the parser reads the JSON from source and builds the
        // data object through responseFieldMapper, so the shape of Data is decided by the mapper.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so the source-based overload does the actual parsing.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response parse(@NotNull BufferedSource source) throws IOException {
        // Uses the default scalar adapters, so custom scalars such as TIMESTAMPTZ are decoded only
        // as those defaults allow.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public Response parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Always sends the full document with no persisted-query hash, the same form the
        // no-argument overload below produces with default adapters.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public ResponseFieldMapper<Data> responseFieldMapper() {
        ResponseFieldMapper.Companion mapperCompanion = ResponseFieldMapper.Companion;
        // Returns a new reader on each call; it builds Data from the insert_private_UserDevice_one
        // field.
        return new AddUserDeviceMutationDataReader();
    }

    @Override
    @NotNull
    public String operationId() {
        // Fixed id tied to this exact document text for persisted queries, so it has to change
        // whenever OPERATION_DOCUMENT changes.
        return "46f6734c50c10694dc49fe4a6d99548c6b4836c52c4166c63bb8ef7dafb0b3f5";
    }

    @Override
    public Data wrapData(Data data) {
        return (Data)data;
    }

    @Override
    @NotNull
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    @NotNull
    public String toString() {
        return "AddUserDeviceMutation(deviceId=" + this.deviceId + ", name=" + this.name + ", address=" + this.address + ", pairToken=" + this.pairToken + ")";
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns deviceId itself, so the result is ((deviceId * 31 + name hash)
        // * 31 + address hash) * 31 + pairToken hash; for deviceId 5 the first term is 5 * 29791
        // before the string hashes are added.
        int result = Integer.hashCode(this.deviceId);
        String value = this.name;
        result = (result * 31 + (value != null ? value.hashCode() : 0)) * 31;
        value = this.address;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        String pairToken = this.pairToken;
        return result + (pairToken != null ? pairToken.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof AddUserDeviceMutation) {
                AddUserDeviceMutation other = (AddUserDeviceMutation)o;
                // Two mutations are equal only when all four variables match, the same fields
                // hashCode combines; the Variables object is not compared because it is derived
                // from them.
                if (this.deviceId == other.deviceId && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.address, other.address) && Intrinsics.areEqual(this.pairToken, other.pairToken)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * The row returned by the insert: every selected field is required in the response, so the
     * constructor rejects nulls; state, created_at and modified_at are custom scalars held as
     * Object, their class set by the scalar adapters in use.
     */
    public static final class InsertPrivateUserDeviceOne {
        public static final Companion companion = new Companion(null);
        @NotNull
        public static final ResponseField[] responseFields;

        @NotNull
        public final String typename;
        public final int id;
        @NotNull
        public final String name;
        @NotNull
        public final Object state;
        @NotNull
        public final Object createdAt;
        @NotNull
        public final Object modifiedAt;

        public InsertPrivateUserDeviceOne(@NotNull String typename, int id, @NotNull String name, @NotNull Object state, @NotNull Object createdAt, @NotNull Object modifiedAt) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(createdAt, "created_at");
            Intrinsics.checkNotNullParameter(modifiedAt, "modified_at");
            this.typename = typename;
            this.id = id;
            this.name = name;
            this.state = state;
            this.createdAt = createdAt;
            this.modifiedAt = modifiedAt;
        }

        @Override
        @NotNull
        public String toString() {
            return "Insert_private_UserDevice_one(__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", state=" + this.state + ", created_at=" + this.createdAt + ", modified_at=" + this.modifiedAt + ")";
        }

        @Override
        public int hashCode() {
            String text = this.typename;
            // Same 31-multiplier scheme as the outer class, applied to all six fields in
            // declaration order; int overflow simply wraps.
            int result = (text != null ? text.hashCode() : 0) * 31 + Integer.hashCode(this.id);
            text = this.name;
            result = (result * 31 + (text != null ? text.hashCode() : 0)) * 31;
            Object state = this.state;
            result = (result + (state != null ? state.hashCode() : 0)) * 31;
            Object timestamp = this.createdAt;
            result = (result + (timestamp != null ? timestamp.hashCode() : 0)) * 31;
            timestamp = this.modifiedAt;
            return result + (timestamp != null ? timestamp.hashCode() : 0);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof InsertPrivateUserDeviceOne) {
                    InsertPrivateUserDeviceOne other = (InsertPrivateUserDeviceOne)o;
                    if (Intrinsics.areEqual(this.typename, other.typename) && this.id == other.id && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.state, other.state) && Intrinsics.areEqual(this.createdAt, other.createdAt) && Intrinsics.areEqual(this.modifiedAt, other.modifiedAt)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        static {
            // Order matches the selection in OPERATION_DOCUMENT and no entry is optional; state
            // uses the STATE_PRIVATE custom scalar and both timestamps use TIMESTAMPTZ.
            ResponseField[] fields = new ResponseField[6];
            fields[0] = new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", MapsKt.emptyMap(), false, EmptyList.INSTANCE);
            fields[1] = new ResponseField(ResponseField.Type.INT, "id", "id", MapsKt.emptyMap(), false, EmptyList.INSTANCE);
            fields[2] = new ResponseField(ResponseField.Type.STRING, "name", "name", MapsKt.emptyMap(), false, EmptyList.INSTANCE);
            fields[3] = new ResponseField.CustomTypeField("state", "state", MapsKt.emptyMap(), false, EmptyList.INSTANCE, CustomType.STATE_PRIVATE);
            fields[4] = new ResponseField.CustomTypeField("created_at", "created_at", MapsKt.emptyMap(), false, EmptyList.INSTANCE, CustomType.TIMESTAMPTZ);
            fields[5] = new ResponseField.CustomTypeField("modified_at", "modified_at", MapsKt.emptyMap(), false, EmptyList.INSTANCE, CustomType.TIMESTAMPTZ);
            responseFields = fields;
        }



        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {}
        }
    }

    /**
     * Top-level result: insert_private_UserDevice_one is nullable, so a reply in which the server
     * returned null for the insert yields a Data with a null row rather than an error.
     */
    public static final class Data implements Operation.Data {
        public static final Companion companion = new Companion(null);
        @NotNull
        public static final ResponseField[] responseFields;

        @Nullable
        public final InsertPrivateUserDeviceOne insertPrivateUserDeviceOne;

        public Data(@Nullable InsertPrivateUserDeviceOne insertPrivateUserDeviceOne) {
            this.insertPrivateUserDeviceOne = insertPrivateUserDeviceOne;
        }

        @Override
        @NotNull
        public ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion marshallerCompanion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(@NotNull ResponseWriter writer){
                    Intrinsics.checkNotNullParameter(writer, "writer");
                    // The only field sits at index 0; when no row is present null is passed to the
                    // writer instead of a marshaller.
                    ResponseField field = Data.responseFields[0];

                    InsertPrivateUserDeviceOne value =
                            Data.this.insertPrivateUserDeviceOne;
                    writer.writeObject(field, value != null ? (new ItemMarshaller(value)) : null);
                }

            };
        }

        @Override
        @NotNull
        public String toString() {
            return "Data(insert_private_UserDevice_one=" + this.insertPrivateUserDeviceOne + ")";
        }

        @Override
        public int hashCode() {
            InsertPrivateUserDeviceOne value = this.insertPrivateUserDeviceOne;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof Data) {
                    Data other = (Data)o;
                    if (Intrinsics.areEqual(this.insertPrivateUserDeviceOne, other.insertPrivateUserDeviceOne)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        static {
            // Rebuilds the field's arguments as maps; each object entry is a {kind: Variable,
            // variableName: ...} reference rather than a value, so the real values come from the
            // variables map at run time, while the keys use the server column spelling (Device_id,
            // pair_token) and the variable names use the Java ones.
            ResponseField[] fields = new ResponseField[1];
            Pair[] arguments = new Pair[2];
            Pair[] objectArguments = new Pair[4];
            Map deviceIdVariable = MapsKt.mapOf(new Pair<>("kind", "Variable"), new Pair<>("variableName", "deviceId"));
            objectArguments[0] = new Pair<>("Device_id", deviceIdVariable);
            Map addressVariable = MapsKt.mapOf(new Pair<>("kind", "Variable"), new Pair<>("variableName", "address"));
            objectArguments[1] = new Pair<>("address", addressVariable);
            Map nameVariable = MapsKt.mapOf(new Pair<>("kind", "Variable"), new Pair<>("variableName", "name"));
            objectArguments[2] = new Pair<>("name", nameVariable);
            Map pairTokenVariable = MapsKt.mapOf(new Pair<>("kind", "Variable"), new Pair<>("variableName", "pairToken"));
            objectArguments[3] = new Pair<>("pair_token", pairTokenVariable);
            Map objectArgument = MapsKt.mapOf(objectArguments);
            arguments[0] = new Pair<>("object", objectArgument);
            Pair[] onConflictArguments = new Pair[2];
            // The constraint and update_columns are literals copied from the document and have to
            // stay identical to OPERATION_DOCUMENT, or these arguments stop describing the field
            // that is actually requested.
            onConflictArguments[0] = new Pair<>("constraint", "UserDevice_User_id_Device_id_address_key");
            List updateColumns = CollectionsKt.listOf(new Object[]{"state", "name", "address", "pair_token"});
            onConflictArguments[1] = new Pair<>("update_columns", updateColumns);
            Map onConflictArgument = MapsKt.mapOf(onConflictArguments);
            arguments[1] = new Pair<>("on_conflict", onConflictArgument);
            Map fieldArguments = MapsKt.mapOf(arguments);
            // Marked optional to match the nullable insertPrivateUserDeviceOne field.
            fields[0] = new ResponseField(ResponseField.Type.OBJECT, "insert_private_UserDevice_one",
                    "insert_private_UserDevice_one", fieldArguments, true, EmptyList.INSTANCE);
            responseFields = fields;
        }



        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {}
        }
    }
}
