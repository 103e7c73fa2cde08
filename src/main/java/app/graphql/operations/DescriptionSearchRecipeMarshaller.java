/*
 * Writes one recipe from the description search response back in Apollo's response form: its
 * typename, then its descriptions list, then the recipe fragment's fields.
 */
package app.graphql.operations;

import com.quarera.graphql_whitelists.content.SearchRecipesByDescriptionQuery;
import com.quarera.graphql_whitelists.content.SearchRecipeDescriptionsWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptionSearchRecipeMarshaller implements ResponseFieldMarshaller {
    public final SearchRecipesByDescriptionQuery.Recipe data;

    @Override
    public void marshal(ResponseWriter responseWriter) {
        // Throws NullPointerException, naming writer, before anything is written.
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        // FIELDS must hold at least two entries, or the reads at indexes 0 and 1 throw.
        responseWriter.writeString(SearchRecipesByDescriptionQuery.Recipe.Companion.getFIELDS()[0], this.data.get__typename());
        // descriptions go with FIELDS[1] and typename with FIELDS[0]. The fragment follows last,
        // into the same writer, and needs non-null data.fragments.
        responseWriter.writeList(SearchRecipesByDescriptionQuery.Recipe.Companion.getFIELDS()[1], this.data.getRecipe_descriptions(), SearchRecipeDescriptionsWriter.INSTANCE);
        new SearchRecipeFragmentMarshaller(this.data.getFragments()).marshal(responseWriter);
    }

    /**
     * Stores the recipe as given, with no null check; marshal reads it later.
     */
    public DescriptionSearchRecipeMarshaller(SearchRecipesByDescriptionQuery.Recipe recipe2) {
        this.data = recipe2;
    }
}
