/*
 * Writes the user-favorite-recipe fragment of a favorites query item by wrapping it in a
 * UserFavoriteRecipeMarshaller for writeFragment. UserFavoritesSubscriptionFragmentWriter uses the
 * same marshaller for the subscription path.
 */
package app.graphql.operations;

import app.graphql.model.UserFavoriteRecipe;
import app.graphql.model.UserFavoriteRecipeMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.GetUserFavoritesQuery;
import kotlin.jvm.internal.Intrinsics;

public final class UserFavoritesFragmentWriter implements ResponseFieldMarshaller {

    public final GetUserFavoritesQuery.Private_UserFavoriteRecipe.Fragments fragment;

    public UserFavoritesFragmentWriter(GetUserFavoritesQuery.Private_UserFavoriteRecipe.Fragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        UserFavoriteRecipe userFavoriteRecipe = fragment.getUserFavoriteRecipe();
        // A null fragment raises a NullPointerException rather than being skipped.
        if (userFavoriteRecipe == null) {
            throw null;
        }
        writer.writeFragment(new UserFavoriteRecipeMarshaller(userFavoriteRecipe));
    }

}
