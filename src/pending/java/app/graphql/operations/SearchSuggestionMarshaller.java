package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetSearchSuggestionsQuery;

public final class SearchSuggestionMarshaller implements p.a.a.a.u.l {
    public final GetSearchSuggestionsQuery.TranslatableField translatableField;

    @Override
    public final void a(p.a.a.a.u.r responseWriter) {
        b0.i.b.g.f(responseWriter, "writer");
        // Writes by position in TranslatableField.FIELDS: index 0 with typename, index 1 with
        // value, so that array's order must not change.
        responseWriter.f(GetSearchSuggestionsQuery.TranslatableField.FIELDS[0], this.translatableField.typename);
        responseWriter.f(GetSearchSuggestionsQuery.TranslatableField.FIELDS[1], this.translatableField.value);
    }

    public SearchSuggestionMarshaller(GetSearchSuggestionsQuery.TranslatableField translatableField) {
        this.translatableField = translatableField;
    }
}
