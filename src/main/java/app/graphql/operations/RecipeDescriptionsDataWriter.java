/*
 * Writes the nested recipe object of a recipe-description node, which RecipeDescriptionWriter
 * passes to writeObject under FIELDS[1]. Here, marshal writes __typename, then passes the recipe's
 * fragments to RecipeDescriptionMarshaller with the same writer.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.GetRecipeDescriptionsQuery;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeDescriptionsDataWriter implements ResponseFieldMarshaller {
    public final GetRecipeDescriptionsQuery.Recipe2 data;

    public RecipeDescriptionsDataWriter(GetRecipeDescriptionsQuery.Recipe2 recipe2) {
        this.data = recipe2;
    }

    @Override
    public void marshal(ResponseWriter responseWriter) {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        responseWriter.writeString(GetRecipeDescriptionsQuery.Recipe2.Companion.getFIELDS()[0], data.get__typename());
        final GetRecipeDescriptionsQuery.Recipe2.RecipeFragments get_recipe_description_fragments = data.getFragments();
        // The non-null branch marshals and returns early. Falling through means the fragments were
        // null, and throwing null then raises a NullPointerException.
        if (get_recipe_description_fragments != null) {
            new RecipeDescriptionMarshaller(get_recipe_description_fragments).marshal(responseWriter);
            return;
        }
        throw null;
    }
}
