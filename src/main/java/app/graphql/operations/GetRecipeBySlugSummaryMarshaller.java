/*
 * Writes a single recipe description from the recipe-by-slug query as its typename and integer id.
 * The field metadata comes from RecipeDescription's FIELDS table, read by index.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.GetRecipeBySlugQuery;
import kotlin.jvm.internal.Intrinsics;

public final class GetRecipeBySlugSummaryMarshaller implements ResponseFieldMarshaller {

  public final GetRecipeBySlugQuery.RecipeDescription summaryDescription;

  public GetRecipeBySlugSummaryMarshaller(GetRecipeBySlugQuery.RecipeDescription summaryDescription) {
    this.summaryDescription = summaryDescription;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Index 0 must be the typename entry and index 1 the id entry of RecipeDescription's FIELDS
    // table; if that table's order changes, these indexes must change with it.
    writer.writeString(GetRecipeBySlugQuery.RecipeDescription.Companion.getFIELDS()[0], summaryDescription.getTypename());
    writer.writeInt(GetRecipeBySlugQuery.RecipeDescription.Companion.getFIELDS()[1], summaryDescription.getId());
  }
}
