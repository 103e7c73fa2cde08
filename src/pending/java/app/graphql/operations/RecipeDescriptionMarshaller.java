package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipeDescriptionsQuery;

public final class RecipeDescriptionMarshaller implements p.a.a.a.u.l {
    public final GetRecipeDescriptionsQuery.Recipe2.RecipeFragments fragments;

    @Override
    public final void a(p.a.a.a.u.r responseWriter) {
        b0.i.b.g.f(responseWriter, "writer");
        // Writes no fields of its own; all output comes from the object returned by the recipe
        // fragment's a().
        responseWriter.g(this.fragments.recipe.a());
    }

    public RecipeDescriptionMarshaller(GetRecipeDescriptionsQuery.Recipe2.RecipeFragments recipeFragments) {
        this.fragments = recipeFragments;
    }
}
