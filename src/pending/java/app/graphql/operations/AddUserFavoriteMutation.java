package app.graphql.operations;

import com.apollographql.apollo.api.ResponseField;
import com.yandex.metrica.push.impl.ch;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptyMap;

import okio.ByteString;

/**
 * Mutation that adds a favorite recipe. recipeId is always sent. deviceId is sent only when its .b
 * flag is set.
 */
public final class AddUserFavoriteMutation implements p.a.a.a.l {

	/**
	 * The document declares $deviceId as nullable Int and $recipeId as Int!. The variable names
	 * here must match the keys that variables writes.
	 */
	public static final String QUERY_DOCUMENT = p.a.a.a.u.i.a(
			"mutation addUserFavorite($deviceId: Int, $recipeId: Int!) {\n" +
					"  insert_private_UserFavoriteRecipes_one(object: {Device_id: $deviceId, Recipe_id: $recipeId}) {\n" +
					"    __typename\n" +
					"    id\n" +
					"  }\n" +
					"}");

	public static final p.a.a.a.n OPERATION_NAME = new p.a.a.a.n() {
		@Override
		public String name() {
			return "addUserFavorite";
		}
	};

	/**
	 * Keeps "was it set" apart from the value. If .b is false, deviceId is left out. If .b is true
	 * and .a is null, an explicit null is sent.
	 */
	public final p.a.a.a.j<Integer> deviceId;
	public final int recipeId;

	/**
	 * Java serialization skips this field. It is built in the constructor from the two fields
	 * above.
	 */
	public final transient p.a.a.a.m.b variables;

	public AddUserFavoriteMutation(p.a.a.a.j<Integer> deviceId, int recipeId) {
		b0.i.b.g.f(deviceId, "deviceId");
		this.deviceId = deviceId;
		this.recipeId = recipeId;

		this.variables = new p.a.a.a.m.b() {
			@Override
			public Map<String, Object> c() {
				// LinkedHashMap keeps insertion order, so deviceId, when present, always comes
				// before recipeId.
				Map<String, Object> map = new LinkedHashMap<>();
				// Only variables that were explicitly set are sent
				if (deviceId.b) {
					map.put("deviceId", deviceId.a);
				}
				map.put("recipeId", recipeId);
				return map;
			}

			@Override
			public p.a.a.a.u.e_2 b() {
				p.a.a.a.u.e_2.a companion = p.a.a.a.u.e_2.a_5;
				return new p.a.a.a.u.e_2() {
					@Override
					public void a(final p.a.a.a.u.f writer) {
						b0.i.b.g.f(writer, "writer");
						if (deviceId.b) {
							writer.a("deviceId", (Integer) deviceId.a);
						}


						// Written every time, because the document declares recipeId as non-null.
						writer.a("recipeId", recipeId);
					}
				};
			}

		};
	}

	// Operation id
	@Override
	public String b() {
		// A fixed string. It is not derived from QUERY_DOCUMENT anywhere in this class.
		return "c9ac2276cb72a26addc0379d5cf479428cb3f9cbf653b9414c800795f78c5c62";
	}

	@Override
	public String d() {
		return QUERY_DOCUMENT;
	}

	@Override
	public p.a.a.a.u.k<AddUserFavoriteData> c() {
		p.a.a.a.u.k.a companion = p.a.a.a.u.k.a_5;
		return new AddUserFavoriteDataMapper();
	}

	@Override
	public Object e(p.a.a.a.m.a data) {
		// This is an unchecked cast. Any data that is not AddUserFavoriteData throws
		// ClassCastException.
		return (AddUserFavoriteData) data;
	}

	@Override
	public p.a.a.a.m.b f() {
		return variables;
	}

	@Override
	public p.a.a.a.n name() {
		return OPERATION_NAME;
	}

	@Override
	public ByteString a(
			boolean autoPersistQueries,
			boolean withQueryDocument,
			p.a.a.a.a scalarTypeAdapters) {
		b0.i.b.g.f(scalarTypeAdapters, "scalarTypeAdapters");
		// Both flags are passed through unchanged to build the request body.
		return p.a.a.a.u.h.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
	}

	public static final class AddUserFavoriteData implements p.a.a.a.m.a {

		public static final AddUserFavoriteDataCompanion COMPANION = new AddUserFavoriteDataCompanion(
				(b0.i.b.e_2) null);
		/**
		 * A single OBJECT field. Its arguments point at the variables deviceId and recipeId by
		 * name. The true flag marks the field optional, so insertOne may be null.
		 */
		public static final ResponseField[] FIELDS = {
				new ResponseField(
						ResponseField.Type.OBJECT,
						"insert_private_UserFavoriteRecipes_one",
						"insert_private_UserFavoriteRecipes_one",
						ch.h1(
								new Pair<>("object", b0.e.f.t(
										new Pair<>("Device_id", b0.e.f.t(
												new Pair<>("kind", "Variable"),
												new Pair<>("variableName", "deviceId")
										)),
										new Pair<>("Recipe_id", b0.e.f.t(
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
			public AddUserFavoriteDataCompanion(b0.i.b.e_2 $constructor_marker) {
			}
		}

		@Override
		public p.a.a.a.u.l a() {
			p.a.a.a.u.l.a companion = p.a.a.a.u.l.a_5;
			return new p.a.a.a.u.l() {
				@Override
				public void a(p.a.a.a.u.r writer) {
					b0.i.b.g.f(writer, "writer");
					// A null insertOne is written as a null object, with no marshaller.
					writer.c(FIELDS[0], insertOne != null ? new InsertOneMarshaller(insertOne) : null);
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
			if (!b0.i.b.g.a(insertOne, other.insertOne)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			InsertUserFavoriteObject insertOne = this.insertOne;
			// A null insertOne hashes to 0.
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

	public static final class InsertUserFavoriteObject {

		public static final InsertUserFavoriteObjectCompanion COMPANION = new InsertUserFavoriteObjectCompanion(
				(b0.i.b.e_2) null);
		/**
		 * Both entries are non-optional. Index 0 is __typename and index 1 is id, and
		 * InsertOneMarshaller writes by these indexes.
		 */
		public static final ResponseField[] FIELDS = {
				new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", EmptyMap.INSTANCE, false, EmptyList.INSTANCE),
				new ResponseField(ResponseField.Type.INT, "id", "id", EmptyMap.INSTANCE, false, EmptyList.INSTANCE)
		};
		public final String typename;
		public final int id;

		public static final class InsertUserFavoriteObjectCompanion {
			public InsertUserFavoriteObjectCompanion(b0.i.b.e_2 $constructor_marker) {
			}
		}
		public InsertUserFavoriteObject(String __typename, int id) {
			b0.i.b.g.f(__typename, "__typename");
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
			if (!b0.i.b.g.a(typename, other.typename)) {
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
			// Example: a typename hash of 100 and an id of 5 give 100*31+5 = 3105.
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
		p.a.a.a.j<Integer> deviceId = this.deviceId;
		// Uses the same 31-multiplier scheme. A null deviceId wrapper contributes 0, so deviceId
		// hash 2 with recipeId 9 gives 71.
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
		if (!b0.i.b.g.a(deviceId, other.deviceId)) {
			return false;
		}
		if (!(recipeId == other.recipeId)) {
			return false;
		}
		return true;
	}
}
