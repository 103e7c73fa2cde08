package app.graphql.operations;

import com.quarera.graphql_whitelists.content.SearchRecipesByDescriptionQuery;

public final class SearchRecipeFragmentMarshaller implements p.a.a.a.u.l {
    public final SearchRecipesByDescriptionQuery.Recipe2.Fragments fragment;

    @Override
    public void a(p.a.a.a.u.r responseWriter) {
        b0.i.b.g.f(responseWriter, "writer");
        // fragment.recipe is dereferenced directly, so a null fragment or recipe throws
        // NullPointerException.
        responseWriter.g(this.fragment.recipe.marshaller());
    }

    public SearchRecipeFragmentMarshaller(SearchRecipesByDescriptionQuery.Recipe2.Fragments fragments) {
        this.fragment = fragments;
    }
}
