/*
 * Writes one recipe from the recipe-by-slug query back through a response writer: its typename,
 * its integer id, then its list of recipe descriptions, with RecipeDescriptionsListWriter writing
 * each element. Field metadata comes from Recipe2's FIELDS table by index, so indexes 0 to 2 must
 * follow that table's order.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.GetRecipeBySlugQuery;
import com.quarera.graphql_whitelists.content.RecipeDescriptionsListWriter;
import kotlin.jvm.internal.Intrinsics;

public final class GetRecipeBySlugMarshaller implements ResponseFieldMarshaller {

  public final GetRecipeBySlugQuery.Recipe2 recipe;

  public GetRecipeBySlugMarshaller(GetRecipeBySlugQuery.Recipe2 recipe) {
    this.recipe = recipe;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    Intrinsics.checkNotNullParameter(writer, "writer");
    writer.writeString(GetRecipeBySlugQuery.Recipe2.Companion.getFIELDS()[0], recipe.getTypename());
    writer.writeInt(GetRecipeBySlugQuery.Recipe2.Companion.getFIELDS()[1], recipe.getId());
    writer.writeList(GetRecipeBySlugQuery.Recipe2.Companion.getFIELDS()[2], this.recipe.getRecipeDescriptions(), RecipeDescriptionsListWriter.INSTANCE);
  }
}
