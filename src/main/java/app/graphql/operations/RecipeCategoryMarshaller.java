/*
 * Writes one translatable field of a recipe category query result back out as response data. It
 * writes its __typename and then its name, under entries 0 and 1 of that type's RESPONSE_FIELDS,
 * so that array's order must match.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.GetRecipeCategoriesQuery;

public final class RecipeCategoryMarshaller implements ResponseFieldMarshaller {
  public final GetRecipeCategoriesQuery.Translatable_field category;

  public RecipeCategoryMarshaller(GetRecipeCategoriesQuery.Translatable_field category) {
    this.category = category;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetRecipeCategoriesQuery.Translatable_field.Companion.getRESPONSE_FIELDS()[0], category.get__typename());
    writer.writeString(GetRecipeCategoriesQuery.Translatable_field.Companion.getRESPONSE_FIELDS()[1], category.getName());
  }
}
