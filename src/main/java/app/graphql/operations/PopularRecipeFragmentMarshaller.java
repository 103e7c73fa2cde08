/*
 * Writes the recipe fragment of a popularity-ordered recipe by passing the fragment recipe's own
 * marshaller to writeFragment.
 */
package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipesByPopularityQuery;

public final class PopularRecipeFragmentMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    public final GetRecipesByPopularityQuery.Recipe2.RecipeFragments fragment;

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter responseWriter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseWriter, "writer");
        // Reads the public recipe field directly rather than through a getter. A null recipe
        // throws NullPointerException when marshaller() is called.
        responseWriter.writeFragment(this.fragment.recipe.marshaller());
    }

    public PopularRecipeFragmentMarshaller(GetRecipesByPopularityQuery.Recipe2.RecipeFragments recipeFragments) {
        this.fragment = recipeFragments;
    }
}
