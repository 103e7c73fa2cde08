/*
 * Serializes one user-history-recipe item pushed by the subscription. It writes __typename from
 * index 0 of the companion's getFields array, then passes the item's fragments to
 * HistoryRecipesFragmentWriter with the same writer. The typename comes from here and all other
 * fields come from the fragment marshaller.
 */
package app.graphql.operations;

import kotlin.jvm.internal.Intrinsics;
import com.quarera.graphql_whitelists.content.UserHistoryRecipesSubscription;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class HistoryRecipesSubscriptionDataWriter implements ResponseFieldMarshaller {
    public final UserHistoryRecipesSubscription.Private_UserHistoryRecipe data;

    public HistoryRecipesSubscriptionDataWriter(UserHistoryRecipesSubscription.Private_UserHistoryRecipe privateUserHistoryRecipe) {
        this.data = privateUserHistoryRecipe;
    }

    @Override
    public void marshal(ResponseWriter responseWriter) {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        responseWriter.writeString(UserHistoryRecipesSubscription.Private_UserHistoryRecipe.Companion.getFields()[0], data.get__typename());
        UserHistoryRecipesSubscription.Private_UserHistoryRecipe.Fragments fragments = data.getFragments();
        // Null fragments throw a NullPointerException with __typename already written.
        if (fragments == null) {
            throw null;
        }
        new HistoryRecipesFragmentWriter(fragments).marshal(responseWriter);
    }
}
