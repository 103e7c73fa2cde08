package app.graphql.operations;

import com.quarera.graphql_whitelists.content.SearchRecipesByDescriptionQuery;

public final class SearchRecipeDetailFragmentMarshaller implements p.a.a.a.u.l {
    public final SearchRecipesByDescriptionQuery.RecipeDescription.Fragments fragment;

    @Override
    public void a(p.a.a.a.u.r responseWriter) {
        b0.i.b.g.f(responseWriter, "writer");
        // Only the recipeDescriptionShort marshaller writes. A null fragment or short description
        // throws NullPointerException.
        responseWriter.g(this.fragment.recipeDescriptionShort.marshaller());
    }

    public SearchRecipeDetailFragmentMarshaller(SearchRecipesByDescriptionQuery.RecipeDescription.Fragments fragments) {
        this.fragment = fragments;
    }
}
