/*
 * Serializes one recipe ingredient from the ingredients query. It writes the typename, then
 * delegates to RecipeIngredientFragmentMarshaller, which adds the ingredient fragment's fields to
 * the same writer.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.GetIngredientsQuery;
import kotlin.jvm.internal.Intrinsics;

public final class IngredientsMarshaller implements ResponseFieldMarshaller {
    public final GetIngredientsQuery.Recipe_ingredient data;

    @Override
    public void marshal(ResponseWriter responseWriter) {
        // A null writer throws here, before any field is written.
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        responseWriter.writeString(GetIngredientsQuery.Recipe_ingredient.Companion.getRESPONSE_FIELDS()[0], this.data.get__typename());
        // The fragment fields are written after the typename, into this same writer.
        new RecipeIngredientFragmentMarshaller(this.data.getFragments()).marshal(responseWriter);
    }

    public IngredientsMarshaller(GetIngredientsQuery.Recipe_ingredient recipeIngredientNode) {
        this.data = recipeIngredientNode;
    }
}
