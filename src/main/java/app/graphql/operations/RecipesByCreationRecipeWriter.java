/*
 * Writes the recipe fragment of a recipes-by-creation recipe by passing the fragment's own
 * marshaller() to writeFragment. RecipesByCreationDataWriter calls it after writing __typename and
 * the description list.
 */
package app.graphql.operations;

import kotlin.jvm.internal.Intrinsics;
import com.quarera.graphql_whitelists.content.GetRecipesByCreationQuery;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class RecipesByCreationRecipeWriter implements ResponseFieldMarshaller {

    public final GetRecipesByCreationQuery.Recipe2.RecipeFragments recipe;

    public RecipesByCreationRecipeWriter(GetRecipesByCreationQuery.Recipe2.RecipeFragments fragment) {
        this.recipe = fragment;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        writer.writeFragment(recipe.getRecipe().marshaller());
    }

}
