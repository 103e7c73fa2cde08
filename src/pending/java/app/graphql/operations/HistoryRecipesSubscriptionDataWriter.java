package app.graphql.operations;

import b0.i.b.g;
import com.quarera.graphql_whitelists.content.UserHistoryRecipesSubscription;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * Writes a PrivateUserHistoryRecipe: typename from the lower-case fields array at index 0, then
 * the fragment through HistoryRecipesFragmentWriter on the same writer.
 */
public final class HistoryRecipesSubscriptionDataWriter implements l {
    public final UserHistoryRecipesSubscription.PrivateUserHistoryRecipe data;

    public HistoryRecipesSubscriptionDataWriter(UserHistoryRecipesSubscription.PrivateUserHistoryRecipe privateUserHistoryRecipe) {
        this.data = privateUserHistoryRecipe;
    }

    @Override
    public void a(r responseWriter) {
        g.f(responseWriter, "writer");
        responseWriter.f(UserHistoryRecipesSubscription.PrivateUserHistoryRecipe.fields[0], data.typename);
        UserHistoryRecipesSubscription.PrivateUserHistoryRecipe.Fragments fragments = data.fragments;
        if (fragments == null) {
            // A null fragments value raises NullPointerException after typename has been written.
            throw null;
        }
        new HistoryRecipesFragmentWriter(fragments).a(responseWriter);
    }
}
