/*
 * Writes a Recipe_links_aggregate as response fields: its __typename first, then its aggregate as
 * a nested object handed to RecipeCategoriesItemMarshaller.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.GetRecipeCategoriesQuery;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeCategoriesMarshaller implements ResponseFieldMarshaller
{
  public final GetRecipeCategoriesQuery.Recipe_links_aggregate item;
  
  public RecipeCategoriesMarshaller(GetRecipeCategoriesQuery.Recipe_links_aggregate recipeLinksAggregate)
  {
    item = recipeLinksAggregate;
  }
  
  @Override
  public void marshal(ResponseWriter writer)
  {
    Intrinsics.checkNotNullParameter(writer, "writer");
    writer.writeString(GetRecipeCategoriesQuery.Recipe_links_aggregate.Companion.getRESPONSE_FIELDS()[0], this.item.get__typename());
    // Field 1 is the nested aggregate object.
    ResponseField field = GetRecipeCategoriesQuery.Recipe_links_aggregate.Companion.getRESPONSE_FIELDS()[1];
    RecipeCategoriesItemMarshaller itemMarshaller;
    // When getAggregate returns null, writeObject receives a null marshaller, so a null object is
    // written instead of calling into the item marshaller.
    if (this.item.getAggregate() != null) {
      itemMarshaller = new RecipeCategoriesItemMarshaller(this.item.getAggregate());
    } else {
      itemMarshaller = null;
    }
    writer.writeObject(field, itemMarshaller);
  }
}
