/*
 * Writes the recipe fragment of a name-search node into a response writer by passing the
 * fragment's own marshaller to writeFragment, so the fragment's fields go straight into the
 * enclosing object.
 */
package app.graphql.operations;

import com.quarera.graphql_whitelists.content.SearchRecipesByNameQuery;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SearchRecipesByNameRecipeMarshaller implements ResponseFieldMarshaller {
    public final SearchRecipesByNameQuery.RecipeNode.RecipeFragments recipe;

    @Override
    public void marshal(@NotNull ResponseWriter writer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        writer.writeFragment(recipe.getRecipe().marshaller());
    }

    public SearchRecipesByNameRecipeMarshaller(@NotNull SearchRecipesByNameQuery.RecipeNode.RecipeFragments recipe) {
        this.recipe = recipe;
    }
}
