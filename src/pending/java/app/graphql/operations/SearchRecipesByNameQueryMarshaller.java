package app.graphql.operations;

import com.quarera.graphql_whitelists.content.SearchRecipesByNameQuery;
import com.quarera.graphql_whitelists.content.SearchRecipesByNameQuery$Recipe$marshaller$1$1;

import org.jetbrains.annotations.NotNull;

public final class SearchRecipesByNameQueryMarshaller implements p.a.a.a.u.l {
    public final SearchRecipesByNameQuery.RecipeNode data;

    @Override
    public void a(@NotNull p.a.a.a.u.r writer) {
        b0.i.b.g.f(writer, "writer");
        writer.f(SearchRecipesByNameQuery.RecipeNode.RESPONSE_FIELDS[0], data.typename);
        writer.d(SearchRecipesByNameQuery.RecipeNode.RESPONSE_FIELDS[1], data.recipeDescriptions, SearchRecipesByNameQuery$Recipe$marshaller$1$1.INSTANCE);
        // Typename and descriptions have been written by the time this check runs.
        SearchRecipesByNameQuery.RecipeNode.RecipeFragments fragments = data.fragments;
        // the fragments are required here
        if (fragments == null) {
            // Throwing null raises NullPointerException, so a missing fragment aborts after a
            // partial write.
            throw null;
        }
        (new SearchRecipesByNameRecipeMarshaller(fragments)).a(writer);

    }

    public SearchRecipesByNameQueryMarshaller(@NotNull SearchRecipesByNameQuery.RecipeNode data) {
        this.data = data;
    }
}
