package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.SearchRecipesByNameQuery;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes a RecipeDescription_1 as its typename followed by its fragment fields, all into the same
 * response object rather than under a nested field.
 */
public final class SearchRecipeMarshaller implements ResponseFieldMarshaller {

  public final SearchRecipesByNameQuery.RecipeDescription_1 data;

  public SearchRecipeMarshaller(SearchRecipesByNameQuery.RecipeDescription_1 data) {
    this.data = data;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    Intrinsics.checkNotNullParameter(writer, "writer");
    writer.writeString(SearchRecipesByNameQuery.RecipeDescription_1.FIELDS[0], data.typename);
    final SearchRecipesByNameQuery.RecipeDescription_1.Fragments fragments = this.data.fragments;
    // Missing fragments throw NullPointerException, but only after the typename has already been
    // written.
    if (fragments == null) throw null;
    new SearchRecipesByNameMarshaller(fragments).marshal(writer);
  }
}
