package app.graphql.operations;

import b0.i.b.g;
import com.quarera.graphql_whitelists.content.GetUserFavoritesQuery;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * Writes a PrivateUserFavoriteRecipe: typename from RESPONSE_FIELDS[0], then the fragment through
 * UserFavoritesFragmentWriter on the same writer.
 */
public final class UserFavoritesDataWriter implements l {
    public final GetUserFavoritesQuery.PrivateUserFavoriteRecipe data;

    public UserFavoritesDataWriter(GetUserFavoritesQuery.PrivateUserFavoriteRecipe privateUserFavoriteRecipe) {
        this.data = privateUserFavoriteRecipe;
    }

    @Override
    public void a(r responseWriter) {
        g.f(responseWriter, "writer");
        responseWriter.f(GetUserFavoritesQuery.PrivateUserFavoriteRecipe.RESPONSE_FIELDS[0], data.typename);
        GetUserFavoritesQuery.PrivateUserFavoriteRecipe.Fragments fragments = data.fragments;
        if (fragments == null) {
            // A null fragments value raises NullPointerException once typename is written.
            throw null;
        }
        new UserFavoritesFragmentWriter(fragments).a(responseWriter);
    }
}
