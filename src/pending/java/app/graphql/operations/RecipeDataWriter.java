package app.graphql.operations;

import b0.i.b.g;
import com.quarera.graphql_whitelists.content.GetRecipeDescriptionsQuery;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * Writes a RecipeIngredientNode: typename, then the recipeIngredient fragment through
 * RecipeIngredientFragmentWriter on the same writer.
 */
public final class RecipeDataWriter implements l {

    public final GetRecipeDescriptionsQuery.RecipeIngredientNode data;

    public RecipeDataWriter(GetRecipeDescriptionsQuery.RecipeIngredientNode recipeIngredientNode) {
        this.data = recipeIngredientNode;
    }

    @Override
    public void a(r writer) {
        g.f(writer, "writer");
        writer.f(GetRecipeDescriptionsQuery.RecipeIngredientNode.FIELDS[0], data.typename);
        GetRecipeDescriptionsQuery.RecipeIngredientNode.RecipeIngredientFragments fragments = data.fragments;
        if (fragments == null) {
            // A null fragments value raises NullPointerException after typename is written.
            throw null;
        }
        new RecipeIngredientFragmentWriter(fragments).a(writer);
    }

}
