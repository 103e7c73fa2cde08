/*
 * Writes one recipe description from the recipes-by-creation query: __typename at FIELDS index 0,
 * then the description's fragments via RecipesByCreationItemWriter on the same writer, so both
 * land in one object.
 */
package app.graphql.operations;

import kotlin.jvm.internal.Intrinsics;
import com.quarera.graphql_whitelists.content.GetRecipesByCreationQuery;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class RecipesByCreationQueryWriter implements ResponseFieldMarshaller {
    public final GetRecipesByCreationQuery.RecipeDescription data;

    public RecipesByCreationQueryWriter(GetRecipesByCreationQuery.RecipeDescription recipeNode) {
        this.data = recipeNode;
    }

    @Override
    public void marshal(ResponseWriter responseWriter) {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        responseWriter.writeString(GetRecipesByCreationQuery.RecipeDescription.Companion.getFIELDS()[0], data.get__typename());
        GetRecipesByCreationQuery.RecipeDescription.RecipeDescriptionFragments fragments = data.getFragments();
        // Null fragments raise a NullPointerException after __typename has been written.
        if (fragments == null) {
            throw null;
        }
        new RecipesByCreationItemWriter(fragments).marshal(responseWriter);
    }
}
