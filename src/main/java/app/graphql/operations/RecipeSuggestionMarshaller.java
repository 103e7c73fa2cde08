/*
 * Serializes one search-suggestion recipe into an Apollo response writer: its type name, its
 * integer id and its list of translatable fields. Each value is written under the matching
 * GetSearchSuggestionsQuery.Recipe2 response-field descriptor.
 */
package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetSearchSuggestionsQuery;
import com.quarera.graphql_whitelists.content.SearchSuggestionTranslatableFieldListWriterKt;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeSuggestionMarshaller implements ResponseFieldMarshaller {
    public final GetSearchSuggestionsQuery.Recipe2 recipe;

    @Override
    public final void marshal(ResponseWriter responseWriter) {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        responseWriter.writeString(GetSearchSuggestionsQuery.Recipe2.Companion.getRESPONSE_FIELDS()[0], this.recipe.get__typename());
        responseWriter.writeInt(GetSearchSuggestionsQuery.Recipe2.Companion.getRESPONSE_FIELDS()[1], this.recipe.getId());
        // Indexes 0 to 2 must follow the descriptor array's order. Elements of the list are
        // written by the shared writer from SearchSuggestionTranslatableFieldListWriterKt, not by
        // this class.
        responseWriter.writeList(GetSearchSuggestionsQuery.Recipe2.Companion.getRESPONSE_FIELDS()[2], this.recipe.getTranslatable_fields(), SearchSuggestionTranslatableFieldListWriterKt.getSearchSuggestionTranslatableFieldListWriter());
    }

    public RecipeSuggestionMarshaller(GetSearchSuggestionsQuery.Recipe2 recipe) {
        this.recipe = recipe;
    }
}
