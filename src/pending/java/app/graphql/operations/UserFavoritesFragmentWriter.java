package app.graphql.operations;

import app.graphql.model.UserFavoriteRecipe;
import app.graphql.model.UserFavoriteRecipeMarshaller;
import b0.i.b.g;
import com.quarera.graphql_whitelists.content.GetUserFavoritesQuery;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * Writes the userFavoriteRecipe fragment of the query result via UserFavoriteRecipeMarshaller,
 * which UserFavoritesSubscriptionFragmentWriter also uses.
 */
public final class UserFavoritesFragmentWriter implements l {

    public final GetUserFavoritesQuery.PrivateUserFavoriteRecipe.Fragments fragment;

    public UserFavoritesFragmentWriter(GetUserFavoritesQuery.PrivateUserFavoriteRecipe.Fragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(r writer) {
        g.f(writer, "writer");
        UserFavoriteRecipe userFavoriteRecipe = fragment.userFavoriteRecipe;
        if (userFavoriteRecipe == null) {
            // A null userFavoriteRecipe raises NullPointerException before the marshaller is
            // built.
            throw null;
        }
        writer.g(new UserFavoriteRecipeMarshaller(userFavoriteRecipe));
    }

}
