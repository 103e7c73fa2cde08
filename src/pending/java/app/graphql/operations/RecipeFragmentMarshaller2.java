package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipesByIdQuery;

public final class RecipeFragmentMarshaller2 implements p.a.a.a.u.l {
    public final GetRecipesByIdQuery.Recipe2.RecipeFragments fragment;

    @Override
    public void a(p.a.a.a.u.r responseWriter) {
        b0.i.b.g.f(responseWriter, "writer");
        // A null fragment or recipe throws NullPointerException here, before this method writes
        // anything.
        responseWriter.g(this.fragment.recipe.marshaller());
    }

    public RecipeFragmentMarshaller2(GetRecipesByIdQuery.Recipe2.RecipeFragments recipeFragments) {
        this.fragment = recipeFragments;
    }
}
