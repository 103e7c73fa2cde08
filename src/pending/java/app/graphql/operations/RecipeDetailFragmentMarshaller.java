package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipesByIdQuery;

public final class RecipeDetailFragmentMarshaller implements p.a.a.a.u.l {
    public final GetRecipesByIdQuery.RecipeDescription.RecipeDescriptionFragments fragment;

    @Override
    public void a(p.a.a.a.u.r responseWriter) {
        b0.i.b.g.f(responseWriter, "writer");
        // The short description's own marshaller does the writing. A null fragment throws
        // NullPointerException before it runs.
        responseWriter.g(this.fragment.recipeDescriptionShort.marshaller());
    }

    public RecipeDetailFragmentMarshaller(GetRecipesByIdQuery.RecipeDescription.RecipeDescriptionFragments recipeDescriptionFragments) {
        this.fragment = recipeDescriptionFragments;
    }
}
