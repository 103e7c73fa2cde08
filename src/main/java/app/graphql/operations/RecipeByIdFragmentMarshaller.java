/*
 * Writes a recipe fetched by id as an Apollo fragment, handing every field to the marshaller of
 * the recipe held in Recipe.Fragments.
 */
package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipesByIdQuery;

public final class RecipeByIdFragmentMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    public final GetRecipesByIdQuery.Recipe.Fragments fragment;

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter responseWriter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseWriter, "writer");
        // A null fragment or recipe throws NullPointerException here, before this method writes
        // anything.
        responseWriter.writeFragment(this.fragment.getRecipe().marshaller());
    }

    /**
     * Keeps the fragments holder as given; nothing is checked until marshal dereferences it.
     */
    public RecipeByIdFragmentMarshaller(GetRecipesByIdQuery.Recipe.Fragments recipeFragments) {
        this.fragment = recipeFragments;
    }
}
