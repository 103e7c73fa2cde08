/*
 * Defines the Apollo GraphQL mutation that deletes rows of delete_private_UserFavoriteRecipes
 * whose id is in the favoriteIds list, and reads back the type name and affected-row count. The
 * outer class holds the optional favoriteIds input and a Variables object built from it. On the
 * request path, composeRequestBody hands this operation to OperationRequestBodyComposer, which
 * writes the minified query document and the variables through
 * DeleteUserFavoriteVariablesMarshaller. On the response path, every parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper to build a Data holding one
 * DeletePrivateUserFavoriteRecipes or null. Data.marshaller writes that tree back out with the
 * same FIELDS descriptors.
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
import com.quarera.graphql_whitelists.content.DeleteUserFavoriteMutationReader;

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

public final class DeleteUserFavoriteMutation implements Mutation<DeleteUserFavoriteMutation.Data, DeleteUserFavoriteMutation.Data, Operation.Variables> {
    /**
     * Minified once at class load. $favoriteIds feeds the id _in filter. The selected fields,
     * __typename and affected_rows, must stay in step with
     * DeletePrivateUserFavoriteRecipes.FIELDS.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation deleteUserFavorite($favoriteIds: [Int!]) {\n  delete_private_UserFavoriteRecipes(where: {id: {_in: $favoriteIds}}) {\n    __typename\n    affected_rows\n  }\n}");

    @Override
    public final String operationId() {
        // Returns the same fixed identifier on every call, and the request composer can send it in
        // place of the query text when autoPersistQueries is set. Editing QUERY_DOCUMENT does not
        // change this value.
        return "8b44e993b67c7f81b453716c37733b4b10eceb59cf5d9c82542dd2400a48132c";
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
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload funnels into this one. The parser reads the response JSON and uses
        // responseFieldMapper to turn its data section into Data.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in a new okio Buffer so they take the BufferedSource path above.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
        // Uses the default scalar adapters, enough here because the operation uses only built-in
        // String and Int scalars.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two mutations are equal when their favoriteIds inputs are equal. variables is derived
        // from the mutation and is not compared.
        if (this != obj) {
            if (obj instanceof DeleteUserFavoriteMutation) {
                Input<List<Integer>> optionalInput = this.favoriteIds;
                Input<List<Integer>> otherOptionalInput = ((DeleteUserFavoriteMutation) obj).favoriteIds;
                return Intrinsics.areEqual(optionalInput, otherOptionalInput);
            }
            return false;
        }
        return true;
    }

    @Override
    public final Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public final int hashCode() {
        Input<List<Integer>> optionalInput = this.favoriteIds;
        // Hashes only favoriteIds, matching equals. The null branch yields 0.
        return optionalInput != null ? optionalInput.hashCode() : 0;
    }

    @Override
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
        // Returns a fresh mapper on each call. The mapper has no fields, so instances are
        // interchangeable.
        return new DeleteUserFavoriteResponseMapper();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteUserFavoriteMutation(favoriteIds=");
        sb.append(this.favoriteIds);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final Data wrapData(Data data) {
        // The parsed data is already this operation's Data, so it is handed back unchanged.
        return (Data) data;
    }

    @Override
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Value object for the mutation's single result, holding the GraphQL type name and the
     * affected_rows count reported by the server.
     */
    public static final class DeletePrivateUserFavoriteRecipes {
        public static final Companion Companion = new Companion(null);
        /**
         * Index 0 is __typename and index 1 is affected_rows, both marked non-optional.
         * DeletePrivateUserFavoriteRecipesMarshaller writes by these indexes, so reordering the
         * array changes which value goes under which key.
         */
        public static final ResponseField[] FIELDS = {new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", MapsKt.emptyMap(), false, EmptyList.INSTANCE), new ResponseField(ResponseField.Type.INT, "affected_rows", "affected_rows", MapsKt.emptyMap(), false, EmptyList.INSTANCE)};
        public final String typename;
        public final int affectedRows;

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof DeletePrivateUserFavoriteRecipes) {
                    DeletePrivateUserFavoriteRecipes deletePrivateUserFavoriteRecipes = (DeletePrivateUserFavoriteRecipes) obj;
                    return Intrinsics.areEqual(this.typename, deletePrivateUserFavoriteRecipes.typename) && this.affectedRows == deletePrivateUserFavoriteRecipes.affectedRows;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.typename;
            // Standard 31-multiplier combination. For example, a typename hash of 10 and
            // affectedRows of 3 gives 10*31+3 = 313.
            return ((str != null ? str.hashCode() : 0) * 31) + this.affectedRows;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Delete_private_UserFavoriteRecipes(__typename=");
            sb.append(this.typename);
            sb.append(", affected_rows=");
            return sb.append(this.affectedRows).append(")").toString();
        }

        public DeletePrivateUserFavoriteRecipes(String typename, int affectedRows) {
            // Throws if typename is null. affectedRows is a primitive and has no null case.
            Intrinsics.checkNotNullParameter(typename, "__typename");
            this.typename = typename;
            this.affectedRows = affectedRows;
        }
    }

    /**
     * Root of the parsed response. Its one field may be null, because the root field is declared
     * optional.
     */
    public static final class Data implements Operation.Data {
        public static final Companion Companion = new Companion(null);
        /**
         * The argument map records where: {id: {_in: $favoriteIds}} with the list bound as a
         * variable reference, not a literal. The true flag marks the field as optional, which is
         * why deletePrivateUserFavoriteRecipes may be null.
         */
        public static final ResponseField[] FIELDS = {new ResponseField(ResponseField.Type.OBJECT, "delete_private_UserFavoriteRecipes", "delete_private_UserFavoriteRecipes", MapsKt.mapOf(new Pair("where", MapsKt.mapOf(new Pair("id", MapsKt.mapOf(new Pair("_in", MapsKt.mapOf(new Pair("kind", "Variable"), new Pair("variableName", "favoriteIds")))))))), true, EmptyList.INSTANCE)};
        public final DeletePrivateUserFavoriteRecipes deletePrivateUserFavoriteRecipes;

        @Override
        public ResponseFieldMarshaller marshaller() {
            ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    Intrinsics.checkNotNullParameter(responseWriter, "writer");
                    // A null result is written as a null value for the field instead of a nested
                    // marshaller.
                    responseWriter.writeObject(Data.FIELDS[0], Data.this.deletePrivateUserFavoriteRecipes != null ? new DeletePrivateUserFavoriteRecipesMarshaller(Data.this.deletePrivateUserFavoriteRecipes) : null);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Equal when both hold equal results, including the case where both are null.
                return (obj instanceof Data) && Intrinsics.areEqual(this.deletePrivateUserFavoriteRecipes, ((Data) obj).deletePrivateUserFavoriteRecipes);
            }
            return true;
        }

        @Override
        public int hashCode() {
            DeletePrivateUserFavoriteRecipes value = this.deletePrivateUserFavoriteRecipes;
            if (value != null) {
                return value.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Data(delete_private_UserFavoriteRecipes=");
            sb.append(this.deletePrivateUserFavoriteRecipes);
            sb.append(")");
            return sb.toString();
        }

        public Data(DeletePrivateUserFavoriteRecipes deletePrivateUserFavoriteRecipes) {
            this.deletePrivateUserFavoriteRecipes = deletePrivateUserFavoriteRecipes;
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }
        }
    }

    /**
     * Exposes the owning mutation's favoriteIds as request variables. It reads the mutation's
     * field each time it is marshalled and keeps no copy of the value.
     */
    public static final class DeleteUserFavoriteVariables extends Operation.Variables {
        public final DeleteUserFavoriteMutation mutation;

        public static final class DeleteUserFavoriteVariablesMarshaller implements InputFieldMarshaller {
            public final DeleteUserFavoriteVariables variables;

            /**
             * Writes each id as an Int list item in list order. An empty list produces an empty
             * array.
             */
            public static final class FavoriteIdsMarshaller implements InputFieldWriter.ListWriter {
                public final List favoriteIds;

                @Override
                public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                    Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
                    for (Object favoriteId : this.favoriteIds) {
                        // Each element is cast to Number, so a null or non-numeric element throws
                        // here and the request body is not built.
                        listItemWriter.writeInt(Integer.valueOf(((Number) favoriteId).intValue()));
                    }
                }

                public FavoriteIdsMarshaller(List favoriteIds) {
                    this.favoriteIds = favoriteIds;
                }
            }

            @Override
            public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                Intrinsics.checkNotNullParameter(inputFieldWriter, "writer");
                Input favoriteIds = this.variables.mutation.favoriteIds;
                // An undefined input leaves favoriteIds out of the request entirely. A defined
                // input whose value is null still calls writeList, with a null marshaller, so the
                // variable is sent as null rather than omitted.
                if (favoriteIds.defined) {
                    List list = (List) favoriteIds.value;
                    FavoriteIdsMarshaller listMarshaller;
                    if (list != null) {
                        InputFieldWriter.ListWriter.Companion companion = InputFieldWriter.ListWriter.Companion;
                        listMarshaller = new FavoriteIdsMarshaller(list);
                    } else {
                        listMarshaller = null;
                    }
                    inputFieldWriter.writeList("favoriteIds", listMarshaller);
                }
            }

            public DeleteUserFavoriteVariablesMarshaller(DeleteUserFavoriteVariables deleteUserFavoriteVariables) {
                this.variables = deleteUserFavoriteVariables;
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
            return new DeleteUserFavoriteVariablesMarshaller(this);
        }

        @Override
        public Map<String, Object> valueMap() {
            // LinkedHashMap keeps insertion order. With the single key, the map is either empty or
            // holds favoriteIds.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // Follows the same defined rule as the marshaller, so an explicit null appears in the
            // map as a key with a null value.
            if (this.mutation.favoriteIds.defined) {
                linkedHashMap.put("favoriteIds", this.mutation.favoriteIds.value);
            }
            return linkedHashMap;
        }

        public DeleteUserFavoriteVariables(DeleteUserFavoriteMutation deleteUserFavoriteMutation) {
            this.mutation = deleteUserFavoriteMutation;
        }
    }

    /**
     * Optional list of row ids. Input separates "not provided" (defined false) from "provided,
     * possibly null".
     */
    public final Input<List<Integer>> favoriteIds;
    /**
     * Transient, and rebuilt by each constructor from this mutation.
     */
    public final transient Operation.Variables variables;

    public DeleteUserFavoriteMutation() {
        // The no-argument form uses an undefined input, so the request carries no favoriteIds
        // variable.
        Input<List<Integer>> optionalInput = new Input<>(null, false);
        Intrinsics.checkNotNullParameter(optionalInput, "favoriteIds");
        this.favoriteIds = optionalInput;
        // Passes this, and the variables read favoriteIds later, at marshal time. favoriteIds is
        // already assigned by then in both constructors.
        this.variables = new DeleteUserFavoriteVariables(this);
    }

    public DeleteUserFavoriteMutation(Input<List<Integer>> optionalInput) {
        Intrinsics.checkNotNullParameter(optionalInput, "favoriteIds");
        this.favoriteIds = optionalInput;
        this.variables = new DeleteUserFavoriteVariables(this);
    }

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "deleteUserFavorite";
        }
    };

    /**
     * Builds Data from the response reader. It holds no state and is created anew by
     * responseFieldMapper.
     */
    public static final class DeleteUserFavoriteResponseMapper implements ResponseFieldMapper {
        @Override
        public Object map(ResponseReader responseReader) {
            Intrinsics.checkNotNullParameter(responseReader, "responseReader");
            Data.Companion companion = Data.Companion;
            Intrinsics.checkNotNullParameter(responseReader, "reader");
            // Reads the one root field through its Data.FIELDS descriptor and hands the nested
            // object to DeleteUserFavoriteMutationReader. A null field in the response yields a
            // Data holding null.
            DeletePrivateUserFavoriteRecipes deletePrivateUserFavoriteRecipes = responseReader.readObject(Data.FIELDS[0],
                    DeleteUserFavoriteMutationReader.INSTANCE);
            return new Data(deletePrivateUserFavoriteRecipes);
        }
    }
}
