/*
 * Writes the short recipe-description fragment of a search result's description.
 * SearchRecipeWrapperMarshaller calls it after writing that description's typename.
 */
package app.graphql.operations;

import com.quarera.graphql_whitelists.content.SearchRecipesByDescriptionQuery;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.Intrinsics;

public final class SearchRecipeDetailFragmentMarshaller implements ResponseFieldMarshaller {
    public final SearchRecipesByDescriptionQuery.RecipeDescription.Fragments fragment;

    @Override
    public void marshal(ResponseWriter responseWriter) {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        // The short-description object's own marshaller chooses the fields written. A null short
        // description throws NullPointerException here.
        responseWriter.writeFragment(this.fragment.getRecipeDescriptionShort().marshaller());
    }

    public SearchRecipeDetailFragmentMarshaller(SearchRecipesByDescriptionQuery.RecipeDescription.Fragments fragments) {
        this.fragment = fragments;
    }
}
