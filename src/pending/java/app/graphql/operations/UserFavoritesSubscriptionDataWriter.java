package app.graphql.operations;

import b0.i.b.g;
import com.quarera.graphql_whitelists.content.UserFavoritesSubscription;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * Writes typename from RECORD_FIELDS[0], then hands the same writer to
 * UserFavoritesSubscriptionFragmentWriter for the fragment values.
 */
public final class UserFavoritesSubscriptionDataWriter implements l {
    public final UserFavoritesSubscription.FavoriteRecipe data;

    public UserFavoritesSubscriptionDataWriter(UserFavoritesSubscription.FavoriteRecipe favoriteRecipe) {
        this.data = favoriteRecipe;
    }

    @Override
    public void a(r responseWriter) {
        g.f(responseWriter, "writer");
        responseWriter.f(UserFavoritesSubscription.FavoriteRecipe.RECORD_FIELDS[0], data.typename);
        UserFavoritesSubscription.FavoriteRecipe.Fragments fragments = data.fragments;
        if (fragments == null) {
            // A null fragments value raises NullPointerException once typename has already been
            // written.
            throw null;
        }
        new UserFavoritesSubscriptionFragmentWriter(fragments).a(responseWriter);
    }
}
