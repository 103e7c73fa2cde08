/*
 * Writes vendor ids as GraphQL integer list items for the vendors input built in
 * RecipesByCreationVariables.
 */
package app.graphql.operations;

import java.util.List;

public final class VendorIdListWriter implements com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter {
    public final List items;

    @Override
    public void write(com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter listItemWriter) throws java.io.IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        for (Object item : this.items) {
            // Items are written in list order, each narrowed with intValue(). An empty list writes
            // no items, and a null list throws NullPointerException when the loop starts.
            listItemWriter.writeInt(Integer.valueOf(((Number) item).intValue()));
        }
    }

    public VendorIdListWriter(List list) {
        this.items = list;
    }
}
