/*
 * Writes the favorite-recipe fragment of a subscription item by wrapping it in the same
 * UserFavoriteRecipeMarshaller used on the query path and passing that to writeFragment.
 * UserFavoritesSubscriptionDataWriter calls it after writing __typename.
 */
package app.graphql.operations;

import app.graphql.model.UserFavoriteRecipe;
import app.graphql.model.UserFavoriteRecipeMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.UserFavoritesSubscription;
import kotlin.jvm.internal.Intrinsics;

public final class UserFavoritesSubscriptionFragmentWriter implements ResponseFieldMarshaller {

    public final UserFavoritesSubscription.FavoriteRecipe.Fragments fragment;

    public UserFavoritesSubscriptionFragmentWriter(UserFavoritesSubscription.FavoriteRecipe.Fragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        UserFavoriteRecipe userFavoriteRecipe = fragment.getUserFavoriteRecipe();
        // A null fragment throws a NullPointerException and the fragment is not written.
        if (userFavoriteRecipe == null) {
            throw null;
        }
        writer.writeFragment(new UserFavoriteRecipeMarshaller(userFavoriteRecipe));
    }

}
