/*
 * Serializes one favorite recipe pushed by the favorites subscription. It writes __typename, read
 * through getTypename, under index 0 of RECORD_FIELDS, then writes the fragment through
 * UserFavoritesSubscriptionFragmentWriter on the same writer.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.UserFavoritesSubscription;
import kotlin.jvm.internal.Intrinsics;

public final class UserFavoritesSubscriptionDataWriter implements ResponseFieldMarshaller {
    public final UserFavoritesSubscription.FavoriteRecipe data;

    public UserFavoritesSubscriptionDataWriter(UserFavoritesSubscription.FavoriteRecipe favoriteRecipe) {
        this.data = favoriteRecipe;
    }

    @Override
    public void marshal(ResponseWriter responseWriter) {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        responseWriter.writeString(UserFavoritesSubscription.FavoriteRecipe.Companion.getRECORD_FIELDS()[0], data.getTypename());
        UserFavoritesSubscription.FavoriteRecipe.Fragments fragments = data.getFragments();
        // Null fragments throw a NullPointerException after __typename has been written.
        if (fragments == null) {
            throw null;
        }
        new UserFavoritesSubscriptionFragmentWriter(fragments).marshal(responseWriter);
    }
}
