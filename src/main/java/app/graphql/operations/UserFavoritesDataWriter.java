/*
 * Serializes one favorite recipe from the user-favorites query: __typename from RESPONSE_FIELDS
 * index 0, then the favorite-recipe fragment through UserFavoritesFragmentWriter with the same
 * writer, so the typename and fragment fields form one object.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.GetUserFavoritesQuery;
import kotlin.jvm.internal.Intrinsics;

public final class UserFavoritesDataWriter implements ResponseFieldMarshaller {
    public final GetUserFavoritesQuery.Private_UserFavoriteRecipe data;

    public UserFavoritesDataWriter(GetUserFavoritesQuery.Private_UserFavoriteRecipe privateUserFavoriteRecipe) {
        this.data = privateUserFavoriteRecipe;
    }

    @Override
    public void marshal(ResponseWriter responseWriter) {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        responseWriter.writeString(GetUserFavoritesQuery.Private_UserFavoriteRecipe.Companion.getRESPONSE_FIELDS()[0], data.get__typename());
        GetUserFavoritesQuery.Private_UserFavoriteRecipe.Fragments fragments = data.getFragments();
        // If the fragments are null, throwing null raises a NullPointerException with only
        // __typename written.
        if (fragments == null) {
            throw null;
        }
        new UserFavoritesFragmentWriter(fragments).marshal(responseWriter);
    }
}
