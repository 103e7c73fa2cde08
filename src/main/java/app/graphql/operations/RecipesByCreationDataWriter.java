/*
 * Serializes one recipe from the recipes-by-creation query: its __typename, then the
 * recipe_descriptions list through RecipeDescriptionListWriter.INSTANCE, then the recipe fragment
 * through RecipesByCreationRecipeWriter. All three share the caller's writer, so the fragment
 * fields join the same object as the typename and the list.
 */
package app.graphql.operations;

import kotlin.jvm.internal.Intrinsics;
import com.quarera.graphql_whitelists.content.GetRecipesByCreationQuery;
import com.quarera.graphql_whitelists.content.RecipeDescriptionListWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class RecipesByCreationDataWriter implements ResponseFieldMarshaller {
    public final GetRecipesByCreationQuery.Recipe2 data;

    public RecipesByCreationDataWriter(GetRecipesByCreationQuery.Recipe2 recipe2) {
        this.data = recipe2;
    }

    @Override
    public void marshal(ResponseWriter responseWriter) {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        responseWriter.writeString(GetRecipesByCreationQuery.Recipe2.Companion.getFIELDS()[0], data.get__typename());
        responseWriter.writeList(GetRecipesByCreationQuery.Recipe2.Companion.getFIELDS()[1], data.getRecipe_descriptions(), RecipeDescriptionListWriter.INSTANCE);
        // Fragments are checked only after the list is written, so a null value throws a
        // NullPointerException with __typename and the list already output.
        GetRecipesByCreationQuery.Recipe2.RecipeFragments fragments = data.getFragments();
        if (fragments == null) {
            throw null;
        }
        new RecipesByCreationRecipeWriter(fragments).marshal(responseWriter);
    }
}
