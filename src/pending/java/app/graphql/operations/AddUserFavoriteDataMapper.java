package app.graphql.operations;

import com.quarera.graphql_whitelists.content.AddUserFavoriteMutation$Data$Companion$invoke$1$insert_private_UserFavoriteRecipes_one$1;

import app.graphql.operations.AddUserFavoriteMutation.AddUserFavoriteData;
import app.graphql.operations.AddUserFavoriteMutation.InsertUserFavoriteObject;

/**
 * Builds AddUserFavoriteData from the reader. The one object field may come back null, because
 * FIELDS[0] is optional.
 */
public final class AddUserFavoriteDataMapper implements p.a.a.a.u.k {
	@Override
	public Object a(p.a.a.a.u.n responseReader) {
		b0.i.b.g.f(responseReader, "responseReader");
		AddUserFavoriteData.AddUserFavoriteDataCompanion companion = AddUserFavoriteData.COMPANION;
		b0.i.b.g.f(responseReader, "reader");
		// The cast requires the item reader to return InsertUserFavoriteObject or null. Any other
		// type throws ClassCastException.
		InsertUserFavoriteObject insertOne = (InsertUserFavoriteObject) responseReader.c(AddUserFavoriteData.FIELDS[0], AddUserFavoriteMutation$Data$Companion$invoke$1$insert_private_UserFavoriteRecipes_one$1.INSTANCE);
		return new AddUserFavoriteData(insertOne);
	}
}
