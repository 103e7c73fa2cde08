package app.graphql.operations;

import b0.i.b.g;
import com.quarera.graphql_whitelists.content.GetRecipesByCreationQuery;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * Called by RecipesByCreationQueryWriter after that writer has written the typename.
 */
public final class RecipesByCreationItemWriter implements l {

    public final GetRecipesByCreationQuery.RecipeNode.RecipeNodeFragments recipe;

    public RecipesByCreationItemWriter(GetRecipesByCreationQuery.RecipeNode.RecipeNodeFragments fragment) {
        this.recipe = fragment;
    }

    @Override
    public void a(r writer) {
        g.f(writer, "writer");
        // There is no null check on recipe.recipe; if it is null, the call to a() raises
        // NullPointerException.
        writer.g(recipe.recipe.a());
    }

}
