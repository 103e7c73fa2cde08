/*
 * Writes the short recipe-description fragment of one recipes-by-creation description by asking
 * the fragment object for its own marshaller() and passing that to writeFragment.
 */
package app.graphql.operations;

import kotlin.jvm.internal.Intrinsics;
import com.quarera.graphql_whitelists.content.GetRecipesByCreationQuery;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class RecipesByCreationItemWriter implements ResponseFieldMarshaller {

    /**
     * Fragments container of a single recipe description.
     */
    public final GetRecipesByCreationQuery.RecipeDescription.RecipeDescriptionFragments recipe;

    public RecipesByCreationItemWriter(GetRecipesByCreationQuery.RecipeDescription.RecipeDescriptionFragments fragment) {
        this.recipe = fragment;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // RecipesByCreationQueryWriter invokes this after writing the description's __typename.
        writer.writeFragment(recipe.getRecipeDescriptionShort().marshaller());
    }

}
