package app.graphql.operations;

import app.graphql.operations.AddUserFavoriteMutation.InsertUserFavoriteObject;

public final class InsertOneMarshaller implements p.a.a.a.u.l {
	public final InsertUserFavoriteObject insertOne;

	@Override
	public void a(p.a.a.a.u.r writer) {
		b0.i.b.g.f(writer, "writer");
		// FIELDS[0] is __typename and FIELDS[1] is id. Reordering FIELDS would mislabel both
		// values.
		writer.f(InsertUserFavoriteObject.FIELDS[0], insertOne.typename);
		writer.a(InsertUserFavoriteObject.FIELDS[1], insertOne.id);
	}

	public InsertOneMarshaller(InsertUserFavoriteObject insertOne) {
		this.insertOne = insertOne;
	}
}
