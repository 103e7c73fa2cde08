/*
 * Writes the short recipe-description fragment held in a recipe description's fragments.
 * RecipeWrapperMarshaller calls it after writing the description's typename.
 */
package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipesByIdQuery;

public final class RecipeDetailFragmentMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    public final GetRecipesByIdQuery.RecipeDescription.Fragments fragment;

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter responseWriter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseWriter, "writer");
        // The short-description object supplies its own marshaller, so that object decides which
        // fields are written.
        responseWriter.writeFragment(this.fragment.getRecipeDescriptionShort().marshaller());
    }

    public RecipeDetailFragmentMarshaller(GetRecipesByIdQuery.RecipeDescription.Fragments recipeDescriptionFragments) {
        this.fragment = recipeDescriptionFragments;
    }
}
