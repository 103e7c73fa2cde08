package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipesByPopularityQuery;

public final class PopularRecipeFragmentMarshaller implements p.a.a.a.u.l {
    public final GetRecipesByPopularityQuery.Recipe2.RecipeFragments fragment;

    @Override
    public void a(p.a.a.a.u.r responseWriter) {
        b0.i.b.g.f(responseWriter, "writer");
        // A null fragment or recipe throws NullPointerException. This class writes nothing itself.
        responseWriter.g(this.fragment.recipe.marshaller());
    }

    public PopularRecipeFragmentMarshaller(GetRecipesByPopularityQuery.Recipe2.RecipeFragments recipeFragments) {
        this.fragment = recipeFragments;
    }
}
