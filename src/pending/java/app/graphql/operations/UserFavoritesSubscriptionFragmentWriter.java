package app.graphql.operations;

import app.graphql.model.UserFavoriteRecipe;
import app.graphql.model.UserFavoriteRecipeMarshaller;
import b0.i.b.g;
import com.quarera.graphql_whitelists.content.UserFavoritesSubscription;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * Writes the userFavoriteRecipe fragment via UserFavoriteRecipeMarshaller, the same marshaller
 * UserFavoritesFragmentWriter uses for the query result.
 */
public final class UserFavoritesSubscriptionFragmentWriter implements l {

    public final UserFavoritesSubscription.FavoriteRecipe.Fragments fragment;

    public UserFavoritesSubscriptionFragmentWriter(UserFavoritesSubscription.FavoriteRecipe.Fragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(r writer) {
        g.f(writer, "writer");
        UserFavoriteRecipe userFavoriteRecipe = fragment.userFavoriteRecipe;
        if (userFavoriteRecipe == null) {
            // Throwing null raises NullPointerException before this writer has written anything.
            throw null;
        }
        writer.g(new UserFavoriteRecipeMarshaller(userFavoriteRecipe));
    }

}
