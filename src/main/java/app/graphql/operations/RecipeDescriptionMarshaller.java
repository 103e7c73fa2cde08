/*
 * Writes a recipe-description result by delegating to the marshaller of the recipe fragment held
 * in GetRecipeDescriptionsQuery.Recipe2.RecipeFragments.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.GetRecipeDescriptionsQuery;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeDescriptionMarshaller implements ResponseFieldMarshaller {
    public final GetRecipeDescriptionsQuery.Recipe2.RecipeFragments fragments;

    @Override
    public final void marshal(ResponseWriter responseWriter) {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        // writeFragment writes the fragment's own fields into the current object instead of
        // nesting them under a separate key.
        responseWriter.writeFragment(this.fragments.getRecipe().marshaller());
    }

    public RecipeDescriptionMarshaller(GetRecipeDescriptionsQuery.Recipe2.RecipeFragments recipeFragments) {
        this.fragments = recipeFragments;
    }
}
