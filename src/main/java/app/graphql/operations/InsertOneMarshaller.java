/*
 * Writes an InsertUserFavoriteObject back through a ResponseWriter. AddUserFavoriteData's
 * marshaller creates one only for a non-null row.
 */
package app.graphql.operations;

import app.graphql.operations.AddUserFavoriteMutation.InsertUserFavoriteObject;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import kotlin.jvm.internal.Intrinsics;

public final class InsertOneMarshaller implements ResponseFieldMarshaller {
	public final InsertUserFavoriteObject insertOne;

	@Override
	public void marshal(ResponseWriter writer) {
		Intrinsics.checkNotNullParameter(writer, "writer");
		// Field order and indices follow InsertUserFavoriteObject.FIELDS, with __typename at 0 and
		// id at 1.
		writer.writeString(InsertUserFavoriteObject.FIELDS[0], insertOne.typename);
		writer.writeInt(InsertUserFavoriteObject.FIELDS[1], insertOne.id);
	}

	public InsertOneMarshaller(InsertUserFavoriteObject insertOne) {
		this.insertOne = insertOne;
	}
}
