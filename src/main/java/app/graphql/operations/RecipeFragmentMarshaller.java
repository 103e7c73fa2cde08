/*
 * Writes a recipe's fragment data: it takes the fragment holder's recipe fragment and passes that
 * fragment's own marshaller to writeFragment. The fragment's fields therefore go into the
 * enclosing object instead of a nested one.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.GetRecipesQuery;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeFragmentMarshaller implements ResponseFieldMarshaller {

  public final GetRecipesQuery.Recipe2.Fragments recipeFragment;

  public RecipeFragmentMarshaller(GetRecipesQuery.Recipe2.Fragments recipeFragment) {
    this.recipeFragment = recipeFragment;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    Intrinsics.checkNotNullParameter(writer, "writer");
    writer.writeFragment(recipeFragment.getRecipe().marshaller());
  }
}
