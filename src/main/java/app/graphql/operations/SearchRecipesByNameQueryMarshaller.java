/*
 * Writes one recipe node from a name search into a response writer: the typename, the recipe
 * descriptions list with each item written as its own object by SearchRecipeMarshaller, and
 * finally the node's fragment fields through SearchRecipesByNameRecipeMarshaller on the same
 * writer. Field definitions come from RESPONSE_FIELDS by index, 0 for the typename and 1 for the
 * list.
 */
package app.graphql.operations;

import com.quarera.graphql_whitelists.content.SearchRecipesByNameQuery;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SearchRecipesByNameQueryMarshaller implements ResponseFieldMarshaller {
    public final SearchRecipesByNameQuery.RecipeNode data;

    @Override
    public void marshal(@NotNull ResponseWriter writer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        writer.writeString(SearchRecipesByNameQuery.RecipeNode.Companion.getRESPONSE_FIELDS()[0], data.getTypename());
        writer.writeList(SearchRecipesByNameQuery.RecipeNode.Companion.getRESPONSE_FIELDS()[1], data.getRecipeDescriptions(), new ResponseWriter.ListWriter<SearchRecipesByNameQuery.RecipeDescription>() {
            @Override
            public void write(List<? extends SearchRecipesByNameQuery.RecipeDescription> items, ResponseWriter.ListItemWriter listItemWriter) {
                if (items != null) {
                    for (SearchRecipesByNameQuery.RecipeDescription item : items) {
                        listItemWriter.writeObject(new SearchRecipeMarshaller(item));
                    }
                }
            }
        });
        // The fragments are written last and into the same writer, so their fields join this
        // node's object; a null value throws NullPointerException after the typename and list are
        // already written.
        SearchRecipesByNameQuery.RecipeNode.RecipeFragments fragments = data.getFragments();
        // the fragments are required here
        if (fragments == null) {
            throw null;
        }
        (new SearchRecipesByNameRecipeMarshaller(fragments)).marshal(writer);

    }

    public SearchRecipesByNameQueryMarshaller(@NotNull SearchRecipesByNameQuery.RecipeNode data) {
        this.data = data;
    }
}
