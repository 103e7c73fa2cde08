/*
 * Builds AddUserFavoriteData from a response reader. It reads the single object field at
 * AddUserFavoriteData.FIELDS[0], using AddUserFavoriteMutationReader.INSTANCE as the nested
 * reader, and wraps the result. AddUserFavoriteMutation.responseFieldMapper returns a new instance
 * of this mapper for every call.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.quarera.graphql_whitelists.content.AddUserFavoriteMutationReader;

import kotlin.jvm.internal.Intrinsics;

import app.graphql.operations.AddUserFavoriteMutation.AddUserFavoriteData;
import app.graphql.operations.AddUserFavoriteMutation.InsertUserFavoriteObject;

public final class AddUserFavoriteDataMapper implements ResponseFieldMapper {
	@Override
	public Object map(ResponseReader responseReader) {
		Intrinsics.checkNotNullParameter(responseReader, "responseReader");
		AddUserFavoriteData.AddUserFavoriteDataCompanion companion = AddUserFavoriteData.COMPANION;
		Intrinsics.checkNotNullParameter(responseReader, "reader");
		// The cast needs the nested reader to produce an InsertUserFavoriteObject; any other type
		// throws ClassCastException.
		InsertUserFavoriteObject insertOne = (InsertUserFavoriteObject) responseReader.readObject(AddUserFavoriteData.FIELDS[0], AddUserFavoriteMutationReader.INSTANCE);
		return new AddUserFavoriteData(insertOne);
	}
}
