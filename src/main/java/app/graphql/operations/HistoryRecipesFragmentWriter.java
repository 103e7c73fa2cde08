/*
 * Writes the user-history-recipe fragment of one subscription item by wrapping it in a
 * UserHistoryRecipeMarshaller and passing that to writeFragment.
 * HistoryRecipesSubscriptionDataWriter calls marshal after writing __typename, so both use the
 * same writer and object.
 */
package app.graphql.operations;

import app.graphql.model.UserHistoryRecipe;
import app.graphql.model.UserHistoryRecipeMarshaller;
import kotlin.jvm.internal.Intrinsics;
import com.quarera.graphql_whitelists.content.UserHistoryRecipesSubscription;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class HistoryRecipesFragmentWriter implements ResponseFieldMarshaller {

    public final UserHistoryRecipesSubscription.Private_UserHistoryRecipe.Fragments fragment;

    public HistoryRecipesFragmentWriter(UserHistoryRecipesSubscription.Private_UserHistoryRecipe.Fragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        UserHistoryRecipe userHistoryRecipe = fragment.getUserHistoryRecipe();
        // A null fragment raises a NullPointerException, which aborts the write rather than
        // emitting an empty fragment.
        if (userHistoryRecipe == null) {
            throw null;
        }
        writer.writeFragment(new UserHistoryRecipeMarshaller(userHistoryRecipe));
    }

}
