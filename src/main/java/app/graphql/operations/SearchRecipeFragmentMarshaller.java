/*
 * Writes the recipe fragment of a description search result by handing the fragment recipe's own
 * marshaller to writeFragment.
 */
package app.graphql.operations;

import com.quarera.graphql_whitelists.content.SearchRecipesByDescriptionQuery;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.Intrinsics;

public final class SearchRecipeFragmentMarshaller implements ResponseFieldMarshaller {
    public final SearchRecipesByDescriptionQuery.Recipe.Fragments fragment;

    @Override
    public void marshal(ResponseWriter responseWriter) {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        // The class writes no fields itself. A null writer fails the check above, and a null
        // recipe throws NullPointerException at marshaller().
        responseWriter.writeFragment(this.fragment.getRecipe().marshaller());
    }

    public SearchRecipeFragmentMarshaller(SearchRecipesByDescriptionQuery.Recipe.Fragments fragments) {
        this.fragment = fragments;
    }
}
