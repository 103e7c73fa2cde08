package app.graphql.operations;

import b0.i.b.g;
import com.quarera.graphql_whitelists.content.GetRecipesByCreationQuery;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

public final class RecipesByCreationRecipeWriter implements l {

    public final GetRecipesByCreationQuery.Recipe2.RecipeFragments recipe;

    public RecipesByCreationRecipeWriter(GetRecipesByCreationQuery.Recipe2.RecipeFragments fragment) {
        this.recipe = fragment;
    }

    @Override
    public void a(r writer) {
        g.f(writer, "writer");
        // There is no explicit null check here: a null recipe.recipe raises NullPointerException
        // at the call to a().
        writer.g(recipe.recipe.a());
    }

}
