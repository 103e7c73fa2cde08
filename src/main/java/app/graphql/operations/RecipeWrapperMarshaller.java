/*
 * Serializes one recipe description from the by-id query. The typename goes first, then
 * RecipeDetailFragmentMarshaller writes the short-description fragment into the same writer.
 */
package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipesByIdQuery;

public final class RecipeWrapperMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    public final GetRecipesByIdQuery.RecipeDescription data;

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter responseWriter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseWriter, "writer");
        // Field index 0 is paired with the typename. A null data field throws NullPointerException
        // here, before anything is written.
        responseWriter.writeString(GetRecipesByIdQuery.RecipeDescription.Companion.getFIELDS()[0], this.data.get__typename());
        new RecipeDetailFragmentMarshaller(this.data.getFragments()).marshal(responseWriter);
    }

    public RecipeWrapperMarshaller(GetRecipesByIdQuery.RecipeDescription recipeDescription) {
        this.data = recipeDescription;
    }
}
