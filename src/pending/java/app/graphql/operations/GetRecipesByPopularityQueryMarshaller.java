package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipesByPopularityQuery;
import com.quarera.graphql_whitelists.content.GetRecipesByPopularityQuery$Recipe$marshaller$1$1;

import org.jetbrains.annotations.NotNull;

public final class GetRecipesByPopularityQueryMarshaller implements p.a.a.a.u.l {
    public final GetRecipesByPopularityQuery.Recipe2 data;

    @Override
    public void a(@NotNull p.a.a.a.u.r writer) {
        b0.i.b.g.f(writer, "writer");
        writer.f(GetRecipesByPopularityQuery.Recipe2.RESPONSE_FIELDS[0], data.typename);
        writer.d(GetRecipesByPopularityQuery.Recipe2.RESPONSE_FIELDS[1], data.recipeDescriptions,
                GetRecipesByPopularityQuery$Recipe$marshaller$1$1.INSTANCE);
        // Typename and descriptions are already written before this point.
        GetRecipesByPopularityQuery.Recipe2.RecipeFragments fragments = data.fragments;
        // the fragments are required here
        if (fragments == null) {
            // Throwing null raises NullPointerException, so marshalling stops with only the first
            // two fields written.
            throw null;
        }
        (new app.graphql.operations.PopularRecipeFragmentMarshaller(fragments)).a(writer);

    }

    public GetRecipesByPopularityQueryMarshaller(@NotNull GetRecipesByPopularityQuery.Recipe2 data) {
        this.data = data;
    }
}
