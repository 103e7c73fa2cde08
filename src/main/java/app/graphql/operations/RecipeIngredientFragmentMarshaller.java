/*
 * Writes the recipe-ingredient fragment by wrapping it in a RecipeIngredientMarshaller and passing
 * that to writeFragment. IngredientsMarshaller calls it once the ingredient's typename is written.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.GetIngredientsQuery;

import app.graphql.model.RecipeIngredientMarshaller;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeIngredientFragmentMarshaller implements ResponseFieldMarshaller {
    public final GetIngredientsQuery.Recipe_ingredient.Fragments fragment;

    @Override
    public void marshal(ResponseWriter responseWriter) {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        // A new RecipeIngredientMarshaller is built on each call, and nothing is cached between
        // calls.
        responseWriter.writeFragment(new RecipeIngredientMarshaller(this.fragment.getRecipeIngredient()));
    }

    public RecipeIngredientFragmentMarshaller(GetIngredientsQuery.Recipe_ingredient.Fragments fragments) {
        this.fragment = fragments;
    }
}
