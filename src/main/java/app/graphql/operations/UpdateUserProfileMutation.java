/*
 * Defines the Apollo GraphQL mutation that sets country on update_private_UserProfile rows matched
 * by the filter id _is_null false, and reads back each updated row's id, email_canonical and
 * country. The optional country input feeds a Variables object, whose marshaller writes it into
 * the request body built by OperationRequestBodyComposer. Parsing goes through
 * SimpleOperationResponseParser and UpdateUserProfileResponseMapper into a Data, which holds an
 * UpdatePrivateUserProfile, which in turn holds a list of Returning rows. Data.marshaller writes
 * that tree back out through UserProfileUpdateWriter with the same FIELDS descriptors.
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
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.quarera.graphql_whitelists.content.UpdatePrivateUserProfileReader;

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

public final class UpdateUserProfileMutation implements Mutation {
    /**
     * The where filter is fixed inside the document, and only $country varies between requests.
     * The returning selection must stay in step with Returning.FIELDS.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation updateUserProfile($country: String) {\n  update_private_UserProfile(where: {id: {_is_null: false}}, _set: {country: $country}) {\n    __typename\n    returning {\n      __typename\n      id\n      email_canonical\n      country\n    }\n  }\n}");

    @Override
    public final String operationId() {
        // Returns the same fixed identifier on every call, and the composer can send it in place
        // of the query text when autoPersistQueries is set.
        return "47815c194aba78009d3a2f57acce053320e54add251bf115f6597eaa7bc29089";
    }

    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public final ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public final Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here. The parser reads the response JSON and builds Data
        // through responseFieldMapper.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public final Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in a new okio Buffer so they reuse the BufferedSource path.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public final Response parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public final Response parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public final ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public final ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two mutations are equal when their country inputs are equal. The derived variables
            // field is not compared.
            return (obj instanceof UpdateUserProfileMutation) && Intrinsics.areEqual(this.country, ((UpdateUserProfileMutation) obj).country);
        }
        return true;
    }

    @Override
    public final Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public final int hashCode() {
        Input<String> optionalInput = this.country;
        // Hashes only country, keeping it consistent with equals.
        return optionalInput != null ? optionalInput.hashCode() : 0;
    }

    @Override
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
        return new UpdateUserProfileResponseMapper();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateUserProfileMutation(country=");
        sb.append(this.country);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        // Casts to this operation's Data. Data from any other operation fails with a
        // ClassCastException.
        return (Data) data;
    }

    @Override
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Optional new country value. Input separates "not provided" (defined false) from "provided,
     * possibly null".
     */
    public final Input<String> country;
    /**
     * Transient, and rebuilt by each constructor from this mutation.
     */
    public final transient Operation.Variables variables;

    public UpdateUserProfileMutation() {
        // The no-argument form uses an undefined input, so the request carries no country
        // variable.
        Input<String> optionalInput = new Input<>(null, false);
        Intrinsics.checkNotNullParameter(optionalInput, "country");
        this.country = optionalInput;
        this.variables = new UpdateUserProfileVariables(this);
    }

    public UpdateUserProfileMutation(Input<String> optionalInput) {
        Intrinsics.checkNotNullParameter(optionalInput, "country");
        this.country = optionalInput;
        // Built after country is assigned. The variables object reads country back through the
        // mutation when it is marshalled.
        this.variables = new UpdateUserProfileVariables(this);
    }

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "updateUserProfile";
        }
    };

    /**
     * Builds Data from the response reader. It holds no state.
     */
    public static final class UpdateUserProfileResponseMapper implements ResponseFieldMapper {
        @Override
        public Object map(ResponseReader responseReader) {
            Intrinsics.checkNotNullParameter(responseReader, "responseReader");
            Data.Companion companion = Data.Companion;
            Intrinsics.checkNotNullParameter(responseReader, "reader");
            // Reads the single root field and hands the nested object to
            // UpdatePrivateUserProfileReader. A null root field yields a Data holding null.
            UpdatePrivateUserProfile updatePrivateUserProfile = responseReader.readObject(Data.FIELDS[0],
                    UpdatePrivateUserProfileReader.INSTANCE);
            return new Data(updatePrivateUserProfile);
        }
    }

    public static final class UpdateUserProfileVariables extends Operation.Variables {
        public final UpdateUserProfileMutation mutation;

        public static final class UpdateUserProfileVariablesMarshaller implements InputFieldMarshaller {
            public final UpdateUserProfileVariables variables;

            @Override
            public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                Intrinsics.checkNotNullParameter(inputFieldWriter, "writer");
                Input country = this.variables.mutation.country;
                // An undefined input leaves country out of the request. A defined input with a
                // null value calls writeString with null.
                if (country.defined) {
                    // The value is cast to String, which matches the $country: String declaration
                    // in the document.
                    inputFieldWriter.writeString("country", (String) country.value);
                }
            }

            public UpdateUserProfileVariablesMarshaller(UpdateUserProfileVariables updateUserProfileVariables) {
                this.variables = updateUserProfileVariables;
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // Follows the same defined rule as the marshaller, so the map is either empty or holds
            // the single country key.
            if (this.mutation.country.defined) {
                linkedHashMap.put("country", this.mutation.country.value);
            }
            return linkedHashMap;
        }

        @Override
        public InputFieldMarshaller marshaller() {
            InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
            return new UpdateUserProfileVariablesMarshaller(this);
        }

        public UpdateUserProfileVariables(UpdateUserProfileMutation updateUserProfileMutation) {
            this.mutation = updateUserProfileMutation;
        }
    }

    public static final class Data implements Operation.Data {
        public static final Companion Companion = new Companion(null);
        /**
         * The argument map mirrors the document. The where filter is a literal, with _is_null
         * stored as the string "false". _set.country is a variable reference to country. The true
         * flag marks the root result as optional.
         */
        public static final ResponseField[] FIELDS = {new ResponseField(ResponseField.Type.OBJECT, "update_private_UserProfile", "update_private_UserProfile", MapsKt.mapOf(new Pair("where", MapsKt.mapOf(new Pair("id", MapsKt.mapOf(new Pair("_is_null", "false"))))), new Pair("_set", MapsKt.mapOf(new Pair("country", MapsKt.mapOf(new Pair("kind", "Variable"), new Pair("variableName", "country")))))), true, EmptyList.INSTANCE)};
        public final UpdatePrivateUserProfile updatePrivateUserProfile;

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    // A null result is written as a null value for the field instead of a nested
                    // writer.
                    responseWriter.writeObject(Data.FIELDS[0], Data.this.updatePrivateUserProfile != null ? new UserProfileUpdateWriter(Data.this.updatePrivateUserProfile) : null);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Equal when both hold equal results, including the case where both are null.
                return (obj instanceof Data) && Intrinsics.areEqual(this.updatePrivateUserProfile, ((Data) obj).updatePrivateUserProfile);
            }
            return true;
        }

        @Override
        public int hashCode() {
            UpdatePrivateUserProfile value = this.updatePrivateUserProfile;
            if (value != null) {
                return value.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Data(update_private_UserProfile=");
            sb.append(this.updatePrivateUserProfile);
            sb.append(")");
            return sb.toString();
        }

        public Data(UpdatePrivateUserProfile updatePrivateUserProfile) {
            this.updatePrivateUserProfile = updatePrivateUserProfile;
        }
    }

    /**
     * The mutation's result: the GraphQL type name plus the list of rows returned after the
     * update. The constructor rejects null for either field.
     */
    public static final class UpdatePrivateUserProfile {
        public static final Companion Companion = new Companion(null);
        /**
         * Index 0 is __typename and index 1 is returning. returning is a LIST descriptor whose
         * elements are Returning objects, and both fields are required.
         */
        public static final ResponseField[] FIELDS = {new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", MapsKt.emptyMap(), false, EmptyList.INSTANCE), new ResponseField(ResponseField.Type.LIST, "returning", "returning", MapsKt.emptyMap(), false, EmptyList.INSTANCE)};
        public final String typename;
        public final List<Returning> returning;

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof UpdatePrivateUserProfile) {
                    UpdatePrivateUserProfile updatePrivateUserProfile = (UpdatePrivateUserProfile) obj;
                    return Intrinsics.areEqual(this.typename, updatePrivateUserProfile.typename) && Intrinsics.areEqual(this.returning, updatePrivateUserProfile.returning);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.typename;
            int i = 0;
            // 31-multiplier combination. For example, a typename hash of 2 and a list hash of 5
            // gives 2*31+5 = 67.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            List<Returning> list = this.returning;
            if (list != null) {
                i = list.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Update_private_UserProfile(__typename=");
            sb.append(this.typename);
            sb.append(", returning=");
            return sb.append(this.returning).append(")").toString();
        }

        public UpdatePrivateUserProfile(String typename, List<Returning> returning) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            // An empty returning list passes this check. Only null is rejected.
            Intrinsics.checkNotNullParameter(returning, "returning");
            this.typename = typename;
            this.returning = returning;
        }
    }

    /**
     * One profile row from the returning list, carrying its type name, id, optional canonical
     * email and country.
     */
    public static final class Returning {
        public static final Companion Companion = new Companion(null);
        /**
         * email_canonical is the only field flagged optional (true). This matches emailCanonical
         * being the one constructor argument left unchecked.
         */
        public static final ResponseField[] FIELDS = {new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", MapsKt.emptyMap(), false, EmptyList.INSTANCE), new ResponseField(ResponseField.Type.INT, "id", "id", MapsKt.emptyMap(), false, EmptyList.INSTANCE), new ResponseField(ResponseField.Type.STRING, "email_canonical", "email_canonical", MapsKt.emptyMap(), true, EmptyList.INSTANCE), new ResponseField(ResponseField.Type.STRING, "country", "country", MapsKt.emptyMap(), false, EmptyList.INSTANCE)};
        public final String typename;
        public final int id;
        public final String emailCanonical;
        public final String country;

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Returning) {
                    Returning returning = (Returning) obj;
                    // Compares all four fields. emailCanonical may be null on both sides and still
                    // be equal.
                    return Intrinsics.areEqual(this.typename, returning.typename) && this.id == returning.id && Intrinsics.areEqual(this.emailCanonical, returning.emailCanonical) && Intrinsics.areEqual(this.country, returning.country);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.typename;
            int i = 0;
            // Each step multiplies by 31 before adding the next field. For example, hashes 1, id
            // 2, email 0 (null) and country 3 give ((1*31+2)*31+0)*31+3 = 31716.
            int hashCode = (((str != null ? str.hashCode() : 0) * 31) + this.id) * 31;
            String email = this.emailCanonical;
            int combined = (hashCode + (email != null ? email.hashCode() : 0)) * 31;
            String countryValue = this.country;
            if (countryValue != null) {
                i = countryValue.hashCode();
            }
            return combined + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Returning(__typename=");
            sb.append(this.typename);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(", email_canonical=");
            sb.append(this.emailCanonical);
            sb.append(", country=");
            return sb.append(this.country).append(")").toString();
        }

        public Returning(String typename, int id, String emailCanonical, String country) {
            Intrinsics.checkNotNullParameter(typename, "__typename");
            // typename and country must be non-null. emailCanonical may be null, matching its
            // optional descriptor.
            Intrinsics.checkNotNullParameter(country, "country");
            this.typename = typename;
            this.id = id;
            this.emailCanonical = emailCanonical;
            this.country = country;
        }
    }
}
