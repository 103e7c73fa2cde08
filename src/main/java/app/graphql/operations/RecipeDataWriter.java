/*
 * Writes one recipe ingredient node from the recipe-descriptions query: __typename first, then the
 * node's ingredient fragments through RecipeIngredientFragmentWriter on the same writer.
 * RecipeDescriptionWriter creates one instance per element when it writes the recipe_ingredients
 * list.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.GetRecipeDescriptionsQuery;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeDataWriter implements ResponseFieldMarshaller {

    public final GetRecipeDescriptionsQuery.RecipeIngredientNode data;

    public RecipeDataWriter(GetRecipeDescriptionsQuery.RecipeIngredientNode recipeIngredientNode) {
        this.data = recipeIngredientNode;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        writer.writeString(GetRecipeDescriptionsQuery.RecipeIngredientNode.Companion.getFIELDS()[0], data.get__typename());
        GetRecipeDescriptionsQuery.RecipeIngredientNode.RecipeIngredientFragments fragments = data.getFragments();
        // A null fragments value throws a NullPointerException after __typename has been written.
        if (fragments == null) {
            throw null;
        }
        new RecipeIngredientFragmentWriter(fragments).marshal(writer);
    }

}
