package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipesByIdQuery;
import com.quarera.graphql_whitelists.content.GetRecipesByIdQuery$Recipe$marshaller$1$1;

public final class RecipeMarshaller implements p.a.a.a.u.l {
    public final GetRecipesByIdQuery.Recipe2 data;

    @Override
    public void a(p.a.a.a.u.r responseWriter) {
        b0.i.b.g.f(responseWriter, "writer");
        responseWriter.f(GetRecipesByIdQuery.Recipe2.fields[0], this.data.typename);
        responseWriter.d(GetRecipesByIdQuery.Recipe2.fields[1], this.data.recipeDescriptions, GetRecipesByIdQuery$Recipe$marshaller$1$1.INSTANCE);
        // The fragment is written last, into the same writer, after typename and descriptions. A
        // null data.fragments makes RecipeFragmentMarshaller2 throw.
        new RecipeFragmentMarshaller2(this.data.fragments).a(responseWriter);
    }

    public RecipeMarshaller(GetRecipesByIdQuery.Recipe2 recipe2) {
        this.data = recipe2;
    }
}
