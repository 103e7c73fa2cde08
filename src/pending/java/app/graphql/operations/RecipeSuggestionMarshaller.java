package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetSearchSuggestionsQuery;
import com.quarera.graphql_whitelists.content.GetSearchSuggestionsQuery$Recipe$marshaller$1$1;

/**
 * Writes one Recipe2 by position, so these indices must stay aligned with typename, id and items
 * in the order of Recipe2.FIELDS.
 */
public final class RecipeSuggestionMarshaller implements p.a.a.a.u.l {
    public final GetSearchSuggestionsQuery.Recipe2 recipe;

    @Override
    public final void a(p.a.a.a.u.r responseWriter) {
        b0.i.b.g.f(responseWriter, "writer");
        responseWriter.f(GetSearchSuggestionsQuery.Recipe2.FIELDS[0], this.recipe.typename);
        responseWriter.a(GetSearchSuggestionsQuery.Recipe2.FIELDS[1], this.recipe.id);
        responseWriter.d(GetSearchSuggestionsQuery.Recipe2.FIELDS[2], this.recipe.items, GetSearchSuggestionsQuery$Recipe$marshaller$1$1.INSTANCE);
    }

    public RecipeSuggestionMarshaller(GetSearchSuggestionsQuery.Recipe2 recipe) {
        this.recipe = recipe;
    }
}
