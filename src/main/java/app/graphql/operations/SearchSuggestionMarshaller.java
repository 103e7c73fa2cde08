/*
 * Writes one translatable field of a search suggestion, its GraphQL type name and its name string,
 * into an Apollo response writer.
 */
package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetSearchSuggestionsQuery;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.Intrinsics;

public final class SearchSuggestionMarshaller implements ResponseFieldMarshaller {
    public final GetSearchSuggestionsQuery.TranslatableField translatableField;

    @Override
    public final void marshal(ResponseWriter responseWriter) {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        // Indexes 0 and 1 must line up with the order of TranslatableField's response fields. A
        // mismatched index would write a value under the wrong key.
        responseWriter.writeString(GetSearchSuggestionsQuery.TranslatableField.Companion.getRESPONSE_FIELDS()[0], this.translatableField.get__typename());
        responseWriter.writeString(GetSearchSuggestionsQuery.TranslatableField.Companion.getRESPONSE_FIELDS()[1], this.translatableField.getName());
    }

    public SearchSuggestionMarshaller(GetSearchSuggestionsQuery.TranslatableField translatableField) {
        this.translatableField = translatableField;
    }
}
