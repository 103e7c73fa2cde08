package app.graphql.operations;

import b0.i.b.g;
import com.quarera.graphql_whitelists.content.GetRecipesByCreationQuery;
import com.quarera.graphql_whitelists.content.GetRecipesByCreationQuery$Recipe$marshaller$1$1;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * Writes a Recipe2 as typename, then recipes under FIELDS[1] with the marshaller INSTANCE, then
 * the fragment values on the same writer.
 */
public final class RecipesByCreationDataWriter implements l {
    public final GetRecipesByCreationQuery.Recipe2 data;

    public RecipesByCreationDataWriter(GetRecipesByCreationQuery.Recipe2 recipe2) {
        this.data = recipe2;
    }

    @Override
    public void a(r responseWriter) {
        g.f(responseWriter, "writer");
        responseWriter.f(GetRecipesByCreationQuery.Recipe2.FIELDS[0], data.typename);
        responseWriter.d(GetRecipesByCreationQuery.Recipe2.FIELDS[1], data.recipes, GetRecipesByCreationQuery$Recipe$marshaller$1$1.INSTANCE);
        GetRecipesByCreationQuery.Recipe2.RecipeFragments fragments = data.fragments;
        if (fragments == null) {
            // A null fragments value raises NullPointerException after typename and recipes have
            // already been written.
            throw null;
        }
        new RecipesByCreationRecipeWriter(fragments).a(responseWriter);
    }
}
