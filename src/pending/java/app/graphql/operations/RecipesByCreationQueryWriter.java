package app.graphql.operations;

import b0.i.b.g;
import com.quarera.graphql_whitelists.content.GetRecipesByCreationQuery;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * Writes a RecipeNode: typename, then its fragment through RecipesByCreationItemWriter on the same
 * writer.
 */
public final class RecipesByCreationQueryWriter implements l {
    public final GetRecipesByCreationQuery.RecipeNode data;

    public RecipesByCreationQueryWriter(GetRecipesByCreationQuery.RecipeNode recipeNode) {
        this.data = recipeNode;
    }

    @Override
    public void a(r responseWriter) {
        g.f(responseWriter, "writer");
        responseWriter.f(GetRecipesByCreationQuery.RecipeNode.FIELDS[0], data.typename);
        GetRecipesByCreationQuery.RecipeNode.RecipeNodeFragments fragments = data.fragments;
        if (fragments == null) {
            // A null fragments value raises NullPointerException after typename has been written.
            throw null;
        }
        new RecipesByCreationItemWriter(fragments).a(responseWriter);
    }
}
