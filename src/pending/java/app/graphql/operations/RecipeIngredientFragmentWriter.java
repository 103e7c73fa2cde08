package app.graphql.operations;

import app.graphql.model.RecipeIngredientMarshaller;
import b0.i.b.g;
import com.quarera.fragment.RecipeIngredient;
import com.quarera.graphql_whitelists.content.GetRecipeDescriptionsQuery;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * Writes the recipeIngredient fragment through RecipeIngredientMarshaller. RecipeDataWriter writes
 * the typename before calling this with the same writer.
 */
public final class RecipeIngredientFragmentWriter implements l {

    public final GetRecipeDescriptionsQuery.RecipeIngredientNode.RecipeIngredientFragments fragment;

    public RecipeIngredientFragmentWriter(GetRecipeDescriptionsQuery.RecipeIngredientNode.RecipeIngredientFragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(r writer) {
        g.f(writer, "writer");
        RecipeIngredient recipeIngredient = fragment.recipeIngredient;
        if (recipeIngredient == null) {
            // A null recipeIngredient raises NullPointerException before the marshaller is
            // created.
            throw null;
        }
        writer.g(new RecipeIngredientMarshaller(recipeIngredient));
    }

}
