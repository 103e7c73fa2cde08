/*
 * Writes one recipe description from the search-by-name query. It writes the typename from
 * RESPONSE_FIELDS index 0, then the description's fragment fields through
 * SearchRecipesByNameMarshaller on the same writer.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.SearchRecipesByNameQuery;
import kotlin.jvm.internal.Intrinsics;

public final class SearchRecipeMarshaller implements ResponseFieldMarshaller {

  public final SearchRecipesByNameQuery.RecipeDescription data;

  public SearchRecipeMarshaller(SearchRecipesByNameQuery.RecipeDescription data) {
    this.data = data;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    Intrinsics.checkNotNullParameter(writer, "writer");
    writer.writeString(SearchRecipesByNameQuery.RecipeDescription.Companion.getRESPONSE_FIELDS()[0], data.getTypename());
    final SearchRecipesByNameQuery.RecipeDescription.RecipeDescriptionFragments fragments = this.data.getFragments();
    // Missing fragments throw a NullPointerException, since throw null throws one. The typename is
    // already in the writer at that point, so only part of the object has been written.
    if (fragments == null) throw null;
    new SearchRecipesByNameMarshaller(fragments).marshal(writer);
  }
}
