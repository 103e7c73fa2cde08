/*
 * Writes one recipe from the recipes query. It writes the typename, then the recipe descriptions
 * list through RecipeDescriptionsWriter, then the recipe's fragment fields, which
 * RecipeFragmentMarshaller writes into the same writer at the same level.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.GetRecipesQuery;
import com.quarera.graphql_whitelists.content.RecipeDescriptionsWriter;
import kotlin.jvm.internal.Intrinsics;

public final class GetRecipesMarshaller implements ResponseFieldMarshaller {

  public final GetRecipesQuery.Recipe2 data;

  public GetRecipesMarshaller(GetRecipesQuery.Recipe2 data) {
    this.data = data;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    Intrinsics.checkNotNullParameter(writer, "writer");
    writer.writeString(GetRecipesQuery.Recipe2.Companion.getFIELDS()[0], data.getTypename());
    writer.writeList(GetRecipesQuery.Recipe2.Companion.getFIELDS()[1], this.data.getRecipeDescriptions(), RecipeDescriptionsWriter.INSTANCE);
    final GetRecipesQuery.Recipe2.Fragments fragments = this.data.getFragments();
    // Missing fragments end marshalling with a NullPointerException, since throw null throws one.
    // The typename and descriptions have already been written by that point.
    if (fragments == null) throw null;
    new RecipeFragmentMarshaller(fragments).marshal(writer);
  }
}
