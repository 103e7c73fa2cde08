/*
 * Writes a recipe description's short fragment into a response writer by handing the fragment's
 * own marshaller to writeFragment, so its fields land in the enclosing object rather than a nested
 * one.
 */
package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipesByPopularityQuery;

import org.jetbrains.annotations.NotNull;

public final class GetRecipesByPopularityRecipeMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    public final GetRecipesByPopularityQuery.RecipeDescription.RecipeDescriptionFragments recipe;

    @Override
    public void marshal(@NotNull com.apollographql.apollo.api.internal.ResponseWriter writer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        writer.writeFragment(recipe.recipeDescriptionShort.marshaller());
    }

    public GetRecipesByPopularityRecipeMarshaller(@NotNull GetRecipesByPopularityQuery.RecipeDescription.RecipeDescriptionFragments recipe) {
        this.recipe = recipe;
    }
}
