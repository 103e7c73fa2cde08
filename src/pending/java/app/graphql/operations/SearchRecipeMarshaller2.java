package app.graphql.operations;

import com.quarera.graphql_whitelists.content.SearchRecipesByDescriptionQuery;
import com.quarera.graphql_whitelists.content.SearchRecipesByDescriptionQuery$Recipe$marshaller$1$1;

public final class SearchRecipeMarshaller2 implements p.a.a.a.u.l {
    public final SearchRecipesByDescriptionQuery.Recipe2 data;

    @Override
    public void a(p.a.a.a.u.r responseWriter) {
        b0.i.b.g.f(responseWriter, "writer");
        responseWriter.f(SearchRecipesByDescriptionQuery.Recipe2.FIELDS[0], this.data.typename);
        // descriptions go with FIELDS[1] and typename with FIELDS[0]. The fragment follows last,
        // into the same writer, and needs non-null data.fragments.
        responseWriter.d(SearchRecipesByDescriptionQuery.Recipe2.FIELDS[1], this.data.recipeDescriptions, SearchRecipesByDescriptionQuery$Recipe$marshaller$1$1.INSTANCE);
        new SearchRecipeFragmentMarshaller(this.data.fragments).a(responseWriter);
    }

    public SearchRecipeMarshaller2(SearchRecipesByDescriptionQuery.Recipe2 recipe2) {
        this.data = recipe2;
    }
}
