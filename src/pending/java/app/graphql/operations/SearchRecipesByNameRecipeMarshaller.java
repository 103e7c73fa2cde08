package app.graphql.operations;

import com.quarera.graphql_whitelists.content.SearchRecipesByNameQuery;

import org.jetbrains.annotations.NotNull;

public final class SearchRecipesByNameRecipeMarshaller implements p.a.a.a.u.l {
    public final SearchRecipesByNameQuery.RecipeNode.RecipeFragments recipe;

    @Override
    public void a(@NotNull p.a.a.a.u.r writer) {
        b0.i.b.g.f(writer, "writer");
        // Writes no field of its own. All output comes from the fragment's a() result, and a null
        // fragment fails here.
        writer.g(recipe.recipe.a());
    }

    public SearchRecipesByNameRecipeMarshaller(@NotNull SearchRecipesByNameQuery.RecipeNode.RecipeFragments recipe) {
        this.recipe = recipe;
    }
}
