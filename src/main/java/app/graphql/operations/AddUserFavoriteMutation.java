/*
 * Defines the addUserFavorite GraphQL mutation, which sends an optional device id and a required
 * recipe id and gets back the inserted row's __typename and id. The constructor fixes both inputs
 * and builds the variables object, which gives them as a map and also writes them as JSON input.
 * Request bodies come from OperationRequestBodyComposer working on this operation. Responses go
 * through SimpleOperationResponseParser, which uses AddUserFavoriteDataMapper to build
 * AddUserFavoriteData holding an InsertUserFavoriteObject. That data can be written back through
 * its marshaller and InsertOneMarshaller.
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

public final class AddUserFavoriteMutation implements Mutation<AddUserFavoriteMutation.AddUserFavoriteData, AddUserFavoriteMutation.AddUserFavoriteData, Operation.Variables> {

	/**
	 * Minified once at class load. The $deviceId and $recipeId names must match the keys written
	 * by the variables object, and the selection must match the FIELDS arrays used to read the
	 * response.
	 */
	public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
			"mutation addUserFavorite($deviceId: Int, $recipeId: Int!) {\n" +
					"  insert_private_UserFavoriteRecipes_one(object: {Device_id: $deviceId, Recipe_id: $recipeId}) {\n" +
					"    __typename\n" +
					"    id\n" +
					"  }\n" +
					"}");

	public static final OperationName OPERATION_NAME = new OperationName() {
		@Override
		public String name() {
			return "addUserFavorite";
		}
	};

	/**
	 * Tri-state input: an undefined Input is left out of the request entirely, while a defined one
	 * is put in the map and written even when its value is null.
	 */
	public final Input<Integer> deviceId;
	/**
	 * Declared Int! in the document, so it is always sent; as a primitive it can never be null.
	 */
	public final int recipeId;

	/**
	 * Built once in the constructor and skipped by Java serialization. Its anonymous methods read
	 * the captured constructor parameters, which shadow the fields of the same names.
	 */
	public final transient Operation.Variables variables;

	public AddUserFavoriteMutation(Input<Integer> deviceId, int recipeId) {
		// A null Input is rejected with an exception here; a missing device id must be expressed
		// as an undefined Input instead.
		Intrinsics.checkNotNullParameter(deviceId, "deviceId");
		this.deviceId = deviceId;
		this.recipeId = recipeId;

		this.variables = new Operation.Variables() {
			@Override
			public Map<String, Object> valueMap() {
				// LinkedHashMap keeps insertion order. For deviceId defined as 7 and recipeId 42
				// the map is {deviceId=7, recipeId=42}; with deviceId undefined it is just
				// {recipeId=42}.
				Map<String, Object> map = new LinkedHashMap<>();
				// Only variables that were explicitly set are sent
				if (deviceId.defined) {
					map.put("deviceId", deviceId.value);
				}
				map.put("recipeId", recipeId);
				return map;
			}

			@Override
			public InputFieldMarshaller marshaller() {
				InputFieldMarshaller.Companion companion = InputFieldMarshaller.Companion;
				return new InputFieldMarshaller() {
					@Override
					public void marshal(final InputFieldWriter writer) throws IOException {
						Intrinsics.checkNotNullParameter(writer, "writer");
						if (deviceId.defined) {
							// The Integer cast lets a null value through, so a defined but null
							// device id is written as a null Int.
							writer.writeInt("deviceId", (Integer) deviceId.value);
						}


						// Written after deviceId, in the same order as valueMap, and always,
						// because the variable is non-null in the document.
						writer.writeInt("recipeId", recipeId);
					}
				};
			}

		};
	}

	// Operation id
	@Override
	public String operationId() {
		return "c9ac2276cb72a26addc0379d5cf479428cb3f9cbf653b9414c800795f78c5c62";
	}

	@Override
	public String queryDocument() {
		return QUERY_DOCUMENT;
	}

	@Override
	public ResponseFieldMapper<AddUserFavoriteData> responseFieldMapper() {
		ResponseFieldMapper.Companion companion = ResponseFieldMapper.Companion;
		return new AddUserFavoriteDataMapper();
	}

	@Override
	public AddUserFavoriteData wrapData(AddUserFavoriteData data) {
		return (AddUserFavoriteData) data;
	}

	@Override
	public Operation.Variables variables() {
		return variables;
	}

	@Override
	public OperationName name() {
		return OPERATION_NAME;
	}

	@Override
	public ByteString composeRequestBody(
			boolean autoPersistQueries,
			boolean withQueryDocument,
			ScalarTypeAdapters scalarTypeAdapters) {
		Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
		// The two shorter overloads call the same composer with autoPersistQueries false and
		// withQueryDocument true.
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
	}

	@Override
	public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		// Every other parse overload ends up here; the parser builds AddUserFavoriteData from the
		// data part through responseFieldMapper.
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
	}

	@Override
	public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		return parse(new Buffer().write(byteString), scalarTypeAdapters);
	}

	@Override
	public Response parse(BufferedSource source) throws IOException {
		// Default adapters are enough here because the response fields shown are only the built-in
		// String and Int types.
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

	/**
	 * Root of the response data. The row may be null, since its field is marked optional in
	 * FIELDS.
	 */
	public static final class AddUserFavoriteData implements Operation.Data {

		public static final AddUserFavoriteDataCompanion COMPANION = new AddUserFavoriteDataCompanion(
				(DefaultConstructorMarker) null);
		/**
		 * A single optional OBJECT field whose arguments refer to variables by name, so Device_id
		 * and Recipe_id take the deviceId and recipeId entries of the variables map. Both the
		 * mapper and the marshaller use index 0.
		 */
		public static final ResponseField[] FIELDS = {
				new ResponseField(
						ResponseField.Type.OBJECT,
						"insert_private_UserFavoriteRecipes_one",
						"insert_private_UserFavoriteRecipes_one",
						MapsKt.mapOf(
								new Pair<>("object", MapsKt.mapOf(
										new Pair<>("Device_id", MapsKt.mapOf(
												new Pair<>("kind", "Variable"),
												new Pair<>("variableName", "deviceId")
										)),
										new Pair<>("Recipe_id", MapsKt.mapOf(
												new Pair<>("kind", "Variable"),
												new Pair<>("variableName", "recipeId")
										))
								))
						),
						true,
						EmptyList.INSTANCE)
		};
		public final InsertUserFavoriteObject insertOne;

		public static final class AddUserFavoriteDataCompanion {
			public AddUserFavoriteDataCompanion(DefaultConstructorMarker $constructor_marker) {
			}
		}

		@Override
		public ResponseFieldMarshaller marshaller() {
			ResponseFieldMarshaller.Companion companion = ResponseFieldMarshaller.Companion;
			return new ResponseFieldMarshaller() {
				@Override
				public void marshal(ResponseWriter writer) {
					Intrinsics.checkNotNullParameter(writer, "writer");
					// A null row is written as a null object; otherwise InsertOneMarshaller writes
					// its two scalar fields.
					writer.writeObject(FIELDS[0], insertOne != null ? new InsertOneMarshaller(insertOne) : null);
				}
			};
		}

		public AddUserFavoriteData(InsertUserFavoriteObject insertOne) {
			this.insertOne = insertOne;
		}


		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}

			if (!(o instanceof AddUserFavoriteData)) {
				return false;
			}

			AddUserFavoriteData other = (AddUserFavoriteData) o;
			if (!Intrinsics.areEqual(insertOne, other.insertOne)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			InsertUserFavoriteObject insertOne = this.insertOne;
			// A null row hashes to 0, matching equals, which treats two null rows as equal.
			return insertOne != null ? insertOne.hashCode() : 0;
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("Data(insert_private_UserFavoriteRecipes_one=");
			sb.append(insertOne);
			sb.append(")");
			return sb.toString();
		}
	}

	/**
	 * The inserted row as returned by the mutation: its GraphQL type name and its id.
	 */
	public static final class InsertUserFavoriteObject {

		public static final InsertUserFavoriteObjectCompanion COMPANION = new InsertUserFavoriteObjectCompanion(
				(DefaultConstructorMarker) null);
		/**
		 * Neither field is optional. InsertOneMarshaller writes them by these indices, with
		 * typename at 0 and id at 1.
		 */
		public static final ResponseField[] FIELDS = {
				new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", MapsKt.emptyMap(), false, EmptyList.INSTANCE),
				new ResponseField(ResponseField.Type.INT, "id", "id", MapsKt.emptyMap(), false, EmptyList.INSTANCE)
		};
		public final String typename;
		public final int id;

		public static final class InsertUserFavoriteObjectCompanion {
			public InsertUserFavoriteObjectCompanion(DefaultConstructorMarker $constructor_marker) {
			}
		}
		public InsertUserFavoriteObject(String __typename, int id) {
			Intrinsics.checkNotNullParameter(__typename, "__typename");
			this.typename = __typename;
			this.id = id;
		}


		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}

			if (!(o instanceof InsertUserFavoriteObject)) {
				return false;
			}

			InsertUserFavoriteObject other = (InsertUserFavoriteObject) o;
			if (!Intrinsics.areEqual(typename, other.typename)) {
				return false;
			}
			if (!(id == other.id)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			String typename = this.typename;
			// Standard 31-multiplier combine, with int overflow wrapping. For a typename hashing
			// to 10 and id 5, the result is 10 * 31 + 5 = 315.
			return (((typename != null ? typename.hashCode() : 0) * 31) + id);
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("Insert_private_UserFavoriteRecipes_one(__typename=");
			sb.append(typename);
			sb.append(", id=");
			sb.append(id);
			sb.append(")");
			return sb.toString();
		}
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("AddUserFavoriteMutation(deviceId=");
		sb.append(deviceId);
		sb.append(", recipeId=");
		sb.append(recipeId);
		sb.append(")");
		return sb.toString();
	}

	@Override
	public int hashCode() {
		Input<Integer> deviceId = this.deviceId;
		// Same combine as the row type: a deviceId Input hashing to 2 with recipeId 9 gives 2 * 31
		// + 9 = 71.
		return (((deviceId != null ? deviceId.hashCode() : 0) * 31) + recipeId);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof AddUserFavoriteMutation)) {
			return false;
		}
		AddUserFavoriteMutation other = (AddUserFavoriteMutation) o;
		if (!Intrinsics.areEqual(deviceId, other.deviceId)) {
			return false;
		}
		if (!(recipeId == other.recipeId)) {
			return false;
		}
		return true;
	}
}
