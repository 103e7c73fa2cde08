package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.GetRecipesQuery;
import com.quarera.graphql_whitelists.content.GetRecipesQuery$Recipe$marshaller$1$1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes a Recipe2 as typename, then the recipeDescriptions list, then the recipe fragment fields,
 * all into the same object.
 */
public final class GetRecipesMarshaller implements ResponseFieldMarshaller {

  public final GetRecipesQuery.Recipe2 data;

  public GetRecipesMarshaller(GetRecipesQuery.Recipe2 data) {
    this.data = data;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    Intrinsics.checkNotNullParameter(writer, "writer");
    writer.writeString(GetRecipesQuery.Recipe2.FIELDS[0], data.typename);
    writer.writeList(GetRecipesQuery.Recipe2.FIELDS[1], this.data.recipeDescriptions, GetRecipesQuery$Recipe$marshaller$1$1.INSTANCE);
    final GetRecipesQuery.Recipe2.Fragments fragments = this.data.fragments;
    // Missing fragments throw NullPointerException, but only after the typename and the list have
    // already been written.
    if (fragments == null) throw null;
    new RecipeFragmentMarshaller(fragments).marshal(writer);
  }
}
