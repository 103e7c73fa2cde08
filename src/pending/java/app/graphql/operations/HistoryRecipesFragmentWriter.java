package app.graphql.operations;

import app.graphql.model.UserHistoryRecipe;
import app.graphql.model.UserHistoryRecipeMarshaller;
import b0.i.b.g;
import com.quarera.graphql_whitelists.content.UserHistoryRecipesSubscription;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * Writes the userHistoryRecipe fragment via UserHistoryRecipeMarshaller.
 * HistoryRecipesSubscriptionDataWriter writes the typename first and passes the same writer.
 */
public final class HistoryRecipesFragmentWriter implements l {

    public final UserHistoryRecipesSubscription.PrivateUserHistoryRecipe.Fragments fragment;

    public HistoryRecipesFragmentWriter(UserHistoryRecipesSubscription.PrivateUserHistoryRecipe.Fragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(r writer) {
        g.f(writer, "writer");
        UserHistoryRecipe userHistoryRecipe = fragment.userHistoryRecipe;
        if (userHistoryRecipe == null) {
            // A null userHistoryRecipe raises NullPointerException before anything is written
            // here.
            throw null;
        }
        writer.g(new UserHistoryRecipeMarshaller(userHistoryRecipe));
    }

}
