/*
 * Serializes one recipe description from the description search. It writes the typename under
 * field index 0, then SearchRecipeDetailFragmentMarshaller adds the short-description fragment to
 * the same writer.
 */
package app.graphql.operations;

import com.quarera.graphql_whitelists.content.SearchRecipesByDescriptionQuery;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.Intrinsics;

public final class SearchRecipeWrapperMarshaller implements ResponseFieldMarshaller {
    public final SearchRecipesByDescriptionQuery.RecipeDescription data;

    @Override
    public void marshal(ResponseWriter responseWriter) {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        responseWriter.writeString(SearchRecipesByDescriptionQuery.RecipeDescription.Companion.getFIELDS()[0], this.data.get__typename());
        // If the fragment marshaller fails, the typename has already been written to the writer.
        new SearchRecipeDetailFragmentMarshaller(this.data.getFragments()).marshal(responseWriter);
    }

    public SearchRecipeWrapperMarshaller(SearchRecipesByDescriptionQuery.RecipeDescription recipeDescription) {
        this.data = recipeDescription;
    }
}
