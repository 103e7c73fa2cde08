package app.graphql.operations;

import com.apollographql.apollo.api.ResponseField;
import com.quarera.type.CustomType;
import com.yandex.metrica.push.impl.ch;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptyMap;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Upserts one user device and reads back the stored row.
 */
public final class AddUserDeviceMutation implements p.a.a.a.l {
    @NotNull
    public static final String OPERATION_DOCUMENT = p.a.a.a.u.i.a("mutation addUserDevice($deviceId: Int!, $name: String!, $address: String!, $pairToken: String!) {\n"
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
    public static final p.a.a.a.n OPERATION_NAME = new p.a.a.a.n() {
        @Override
        @NotNull
        public String name() {
            // Must stay equal to the operation name in OPERATION_DOCUMENT.
            return "addUserDevice";
        }
    };
    /**
     * Built from the four fields below, which is why equals, hashCode and toString leave it out.
     */
    public final transient p.a.a.a.m.b variables;
    public final int deviceId;
    @NotNull
    public final String name;
    @NotNull
    public final String address;
    @NotNull
    public final String pairToken;

    public AddUserDeviceMutation(int deviceId, @NotNull String name, @NotNull String address, @NotNull String pairToken) {
        b0.i.b.g.f(name, "name");
        b0.i.b.g.f(address, "address");
        b0.i.b.g.f(pairToken, "pairToken");
        this.deviceId = deviceId;
        this.name = name;
        this.address = address;
        this.pairToken = pairToken;
        this.variables = new p.a.a.a.m.b() {
            @Override
            public Map<String, Object> c() {
                // LinkedHashMap keeps insertion order, so the map lists the variables in the order
                // the document declares them.
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("deviceId", AddUserDeviceMutation.this.deviceId);
                map.put("name", AddUserDeviceMutation.this.name);
                map.put("address", AddUserDeviceMutation.this.address);
                map.put("pairToken", AddUserDeviceMutation.this.pairToken);
                return map;
            }

            @Override
            public p.a.a.a.u.e_2 b() {
                p.a.a.a.u.e_2.a marshallerCompanion = p.a.a.a.u.e_2.a_5;
                return new p.a.a.a.u.e_2() {
                    @Override
                    public void a(@NotNull p.a.a.a.u.f writer) {
                        b0.i.b.g.f(writer, "writer");
                        // Each key must match a $variable declared in OPERATION_DOCUMENT.
                        writer.a("deviceId", AddUserDeviceMutation.this.deviceId);
                        writer.e("name", AddUserDeviceMutation.this.name);
                        writer.e("address", AddUserDeviceMutation.this.address);
                        writer.e("pairToken", AddUserDeviceMutation.this.pairToken);
                    }
                };
            }
        };
    }

    @Override
    @NotNull
    public String d() {
        return OPERATION_DOCUMENT;
    }

    @Override
    @NotNull
    public p.a.a.a.m.b f() {
        return this.variables;
    }

    @Override
    @NotNull
    public ByteString a(boolean autoPersistQueries, boolean withQueryDocument, @NotNull p.a.a.a.a scalarTypeAdapters) {
        b0.i.b.g.f(scalarTypeAdapters, "scalarTypeAdapters");
        return p.a.a.a.u.h.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public p.a.a.a.u.k<Data> c() {
        p.a.a.a.u.k.a mapperCompanion = p.a.a.a.u.k.a_5;
        return new AddUserDeviceMutationDataReader();
    }

    @Override
    @NotNull
    public String b() {
        return "46f6734c50c10694dc49fe4a6d99548c6b4836c52c4166c63bb8ef7dafb0b3f5";
    }

    @Override
    public Object e(p.a.a.a.m.a data) {
        // Throws ClassCastException if given any other response data type.
        return (Data)data;
    }

    @Override
    @NotNull
    public p.a.a.a.n name() {
        return OPERATION_NAME;
    }

    @Override
    @NotNull
    public String toString() {
        return "AddUserDeviceMutation(deviceId=" + this.deviceId + ", name=" + this.name + ", address=" + this.address + ", pairToken=" + this.pairToken + ")";
    }

    @Override
    public int hashCode() {
        // Same 31-based folding as the fields compared in equals, so equal mutations hash alike.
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
                if (this.deviceId == other.deviceId && b0.i.b.g.a(this.name, other.name) && b0.i.b.g.a(this.address, other.address) && b0.i.b.g.a(this.pairToken, other.pairToken)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Selection set of the insert result. Every field is required here, unlike the single optional
     * wrapper in Data.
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
            b0.i.b.g.f(typename, "__typename");
            b0.i.b.g.f(name, "name");
            b0.i.b.g.f(state, "state");
            b0.i.b.g.f(createdAt, "created_at");
            b0.i.b.g.f(modifiedAt, "modified_at");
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
                    if (b0.i.b.g.a(this.typename, other.typename) && this.id == other.id && b0.i.b.g.a(this.name, other.name) && b0.i.b.g.a(this.state, other.state) && b0.i.b.g.a(this.createdAt, other.createdAt) && b0.i.b.g.a(this.modifiedAt, other.modifiedAt)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        static {
            // Order matches the selection list in OPERATION_DOCUMENT: __typename, id, name, state,
            // created_at, modified_at.
            ResponseField[] fields = new ResponseField[6];
            fields[0] = new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", EmptyMap.INSTANCE, false, EmptyList.INSTANCE);
            fields[1] = new ResponseField(ResponseField.Type.INT, "id", "id", EmptyMap.INSTANCE, false, EmptyList.INSTANCE);
            fields[2] = new ResponseField(ResponseField.Type.STRING, "name", "name", EmptyMap.INSTANCE, false, EmptyList.INSTANCE);
            fields[3] = new ResponseField.CustomTypeField("state", "state", EmptyMap.INSTANCE, false, EmptyList.INSTANCE, CustomType.STATE_PRIVATE);
            fields[4] = new ResponseField.CustomTypeField("created_at", "created_at", EmptyMap.INSTANCE, false, EmptyList.INSTANCE, CustomType.TIMESTAMPTZ);
            fields[5] = new ResponseField.CustomTypeField("modified_at", "modified_at", EmptyMap.INSTANCE, false, EmptyList.INSTANCE, CustomType.TIMESTAMPTZ);
            responseFields = fields;
        }



        public static final class Companion {
            public Companion(b0.i.b.e_2 marker) {}
        }
    }

    public static final class Data implements p.a.a.a.m.a {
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
        public p.a.a.a.u.l a() {
            p.a.a.a.u.l.a marshallerCompanion = p.a.a.a.u.l.a_5;
            return new p.a.a.a.u.l() {
                @Override
                public void a(@NotNull p.a.a.a.u.r writer){
                    b0.i.b.g.f(writer, "writer");
                    ResponseField field = Data.responseFields[0];

                    InsertPrivateUserDeviceOne value =
                            Data.this.insertPrivateUserDeviceOne;
                    // An absent result is written as null instead of being wrapped in an
                    // ItemMarshaller.
                    writer.c(field, value != null ? (new ItemMarshaller(value)) : null);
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
                    if (b0.i.b.g.a(this.insertPrivateUserDeviceOne, other.insertPrivateUserDeviceOne)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        static {
            // These arguments mirror the document. Each object key points at a variable by name,
            // and the constraint and update columns must match the document's text.
            ResponseField[] fields = new ResponseField[1];
            Pair[] arguments = new Pair[2];
            Pair[] objectArguments = new Pair[4];
            Map deviceIdVariable = b0.e.f.t(new Pair<>("kind", "Variable"), new Pair<>("variableName", "deviceId"));
            objectArguments[0] = new Pair<>("Device_id", deviceIdVariable);
            Map addressVariable = b0.e.f.t(new Pair<>("kind", "Variable"), new Pair<>("variableName", "address"));
            objectArguments[1] = new Pair<>("address", addressVariable);
            Map nameVariable = b0.e.f.t(new Pair<>("kind", "Variable"), new Pair<>("variableName", "name"));
            objectArguments[2] = new Pair<>("name", nameVariable);
            Map pairTokenVariable = b0.e.f.t(new Pair<>("kind", "Variable"), new Pair<>("variableName", "pairToken"));
            objectArguments[3] = new Pair<>("pair_token", pairTokenVariable);
            // Each field argument is built as a map of "kind" and "variableName", so the names
            // must match the keys used in variables.c().
            Map objectArgument = b0.e.f.t(objectArguments);
            arguments[0] = new Pair<>("object", objectArgument);
            Pair[] onConflictArguments = new Pair[2];
            onConflictArguments[0] = new Pair<>("constraint", "UserDevice_User_id_Device_id_address_key");
            List updateColumns = ch.d1(new Object[]{"state", "name", "address", "pair_token"});
            onConflictArguments[1] = new Pair<>("update_columns", updateColumns);
            Map onConflictArgument = b0.e.f.t(onConflictArguments);
            arguments[1] = new Pair<>("on_conflict", onConflictArgument);
            Map fieldArguments = b0.e.f.t(arguments);
            fields[0] = new ResponseField(ResponseField.Type.OBJECT, "insert_private_UserDevice_one",
                    "insert_private_UserDevice_one", fieldArguments, true, EmptyList.INSTANCE);
            responseFields = fields;
        }



        public static final class Companion {
            public Companion(b0.i.b.e_2 marker) {}
        }
    }
}
