package app.graphql.operations;

import b0.i.b.g;
import com.apollographql.apollo.api.ResponseField;
import com.quarera.graphql_whitelists.content.GetRecipeDescriptionsQuery;
import com.quarera.graphql_whitelists.content.GetRecipeDescriptionsQuery$Recipe_description$marshaller$1$1;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * Writes a RecipeDescriptionNode in this order: typename, then recipe under FIELDS[1] via
 * RecipeDescriptionsDataWriter, then recipeIngredients under FIELDS[2], then the fragment values
 * onto this same writer.
 */
public final class RecipeDescriptionWriter implements l {
    public final GetRecipeDescriptionsQuery.RecipeDescriptionNode data;

    public RecipeDescriptionWriter(GetRecipeDescriptionsQuery.RecipeDescriptionNode recipeDescriptionNode) {
        this.data = recipeDescriptionNode;
    }

    @Override
    public void a(r responseWriter) {
        g.f(responseWriter, "writer");
        responseWriter.f(GetRecipeDescriptionsQuery.RecipeDescriptionNode.FIELDS[0], data.typename);
        ResponseField field = GetRecipeDescriptionsQuery.RecipeDescriptionNode.FIELDS[1];
        GetRecipeDescriptionsQuery.Recipe2 recipe = data.recipe;
        if (recipe == null) {
            // If recipe is null, NullPointerException is raised after typename is already written.
            throw null;
        }
        responseWriter.c(field, new RecipeDescriptionsDataWriter(recipe));
        responseWriter.d(GetRecipeDescriptionsQuery.RecipeDescriptionNode.FIELDS[2], data.recipeIngredients, GetRecipeDescriptionsQuery$Recipe_description$marshaller$1$1.INSTANCE);
        GetRecipeDescriptionsQuery.RecipeDescriptionNode.RecipeDescriptionFragments fragments = data.fragments;
        if (fragments == null) {
            // If fragments is null, the exception comes after typename, recipe and
            // recipeIngredients have all been written.
            throw null;
        }
        new RecipeFragmentWriter(fragments).a(responseWriter);
    }
}
