/*
 * Serializes one recipe from the by-id query into one writer in three steps. It writes the
 * typename, then the recipe descriptions as a list of objects, each written by its own marshaller,
 * and then the recipe's fragment.
 */
package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipesByIdQuery;

public final class RecipeMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    public final GetRecipesByIdQuery.Recipe data;

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter responseWriter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseWriter, "writer");
        responseWriter.writeString(GetRecipesByIdQuery.Recipe.Companion.getFIELDS()[0], this.data.get__typename());
        // A null descriptions list skips the loop, so no items are written. Each description is
        // written with writeObject through its own marshaller, and a null element throws
        // NullPointerException.
        responseWriter.writeList(GetRecipesByIdQuery.Recipe.Companion.getFIELDS()[1], this.data.getRecipe_descriptions(), (items, listItemWriter) -> { if (items != null) for (GetRecipesByIdQuery.RecipeDescription item : items) listItemWriter.writeObject(item.marshaller()); });
        // The fragment is written last, into the same writer, after typename and descriptions. A
        // null data.fragments makes RecipeByIdFragmentMarshaller throw.
        new RecipeByIdFragmentMarshaller(this.data.getFragments()).marshal(responseWriter);
    }

    public RecipeMarshaller(GetRecipesByIdQuery.Recipe recipe2) {
        this.data = recipe2;
    }
}
