package app.graphql.operations;

import b0.i.b.g;
import com.quarera.graphql_whitelists.content.GetRecipeDescriptionsQuery;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * Writes one Recipe2 value: typename first, then its fragments through
 * RecipeDescriptionsDataFragmentWriter on the same writer.
 */
public final class RecipeDescriptionsDataWriter implements l {
    public final GetRecipeDescriptionsQuery.Recipe2 data;

    public RecipeDescriptionsDataWriter(GetRecipeDescriptionsQuery.Recipe2 recipe2) {
        this.data = recipe2;
    }

    @Override
    public void a(r responseWriter) {
        g.f(responseWriter, "writer");
        responseWriter.f(GetRecipeDescriptionsQuery.Recipe2.FIELDS[0], data.typename);
        final GetRecipeDescriptionsQuery.Recipe2.RecipeFragments get_recipe_description_fragments = data.fragments;
        if (get_recipe_description_fragments != null) {
            new RecipeDescriptionsDataFragmentWriter(get_recipe_description_fragments).a(responseWriter);
            return;
        }
        // Reached only when fragments is null. Throwing null raises NullPointerException, and
        // typename has already been written by then.
        throw null;
    }
}
