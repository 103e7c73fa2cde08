/*
 * Writes a list of numbers as GraphQL integer list items; RecipesByCreationVariables uses it for
 * the diets input.
 */
package app.graphql.operations;

import java.util.List;

public final class DietListWriter implements com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter {
    public final List items;

    @Override
    public void write(com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter listItemWriter) throws java.io.IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        for (Object item : this.items) {
            // intValue() truncates and wraps: 2.9 becomes 2 and a Long of 4294967297 becomes 1. A
            // non-Number item throws ClassCastException and a null item throws
            // NullPointerException.
            listItemWriter.writeInt(Integer.valueOf(((Number) item).intValue()));
        }
    }

    public DietListWriter(List list) {
        this.items = list;
    }
}
