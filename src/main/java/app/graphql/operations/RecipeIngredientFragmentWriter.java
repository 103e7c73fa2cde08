/*
 * Writes the recipe-ingredient fragment of one ingredient node by wrapping it in a
 * RecipeIngredientMarshaller and passing that to writeFragment. RecipeDataWriter calls it for each
 * list element once that element's __typename has been written.
 */
package app.graphql.operations;

import app.graphql.model.RecipeIngredientMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.fragment.RecipeIngredient;
import com.quarera.graphql_whitelists.content.GetRecipeDescriptionsQuery;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeIngredientFragmentWriter implements ResponseFieldMarshaller {

    public final GetRecipeDescriptionsQuery.RecipeIngredientNode.RecipeIngredientFragments fragment;

    public RecipeIngredientFragmentWriter(GetRecipeDescriptionsQuery.RecipeIngredientNode.RecipeIngredientFragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        RecipeIngredient recipeIngredient = fragment.getRecipeIngredient();
        // Null fragment data raises a NullPointerException that propagates out of the list lambda,
        // so one bad ingredient stops the whole list.
        if (recipeIngredient == null) {
            throw null;
        }
        writer.writeFragment(new RecipeIngredientMarshaller(recipeIngredient));
    }

}
