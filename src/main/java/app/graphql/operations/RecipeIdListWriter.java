/*
 * Writes a list of recipe ids as GraphQL integer list items for the recipes input built in
 * RecipesByCreationVariables.
 */
package app.graphql.operations;

import java.util.List;

public final class RecipeIdListWriter implements com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter {
    public final List items;

    @Override
    public void write(com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter listItemWriter) throws java.io.IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        for (Object item : this.items) {
            // Each item is narrowed with intValue(), so a Long id above Integer.MAX_VALUE wraps
            // (2147483648 becomes -2147483648). A null or non-Number item throws.
            listItemWriter.writeInt(Integer.valueOf(((Number) item).intValue()));
        }
    }

    public RecipeIdListWriter(List list) {
        this.items = list;
    }
}
