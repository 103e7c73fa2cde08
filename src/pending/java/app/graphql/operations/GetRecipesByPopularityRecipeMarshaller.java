package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipesByPopularityQuery;

import org.jetbrains.annotations.NotNull;

public final class GetRecipesByPopularityRecipeMarshaller implements p.a.a.a.u.l {
    public final GetRecipesByPopularityQuery.RecipeDescription.RecipeDescriptionFragments recipe;

    @Override
    public void a(@NotNull p.a.a.a.u.r writer) {
        b0.i.b.g.f(writer, "writer");
        // Adds no fields itself. Everything written comes from the short description fragment's
        // a() result.
        writer.g(recipe.recipeDescriptionShort.a());
    }

    public GetRecipesByPopularityRecipeMarshaller(@NotNull GetRecipesByPopularityQuery.RecipeDescription.RecipeDescriptionFragments recipe) {
        this.recipe = recipe;
    }
}
