/*
 * Writes a GetRecipeCategoriesQuery.Aggregate as two response fields, its __typename and its
 * count, taken from the aggregate's own RESPONSE_FIELDS. RecipeCategoriesMarshaller creates it
 * only for a non-null aggregate.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.GetRecipeCategoriesQuery;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeCategoriesItemMarshaller implements ResponseFieldMarshaller
{
  public final GetRecipeCategoriesQuery.Aggregate category;
  
  public RecipeCategoriesItemMarshaller(GetRecipeCategoriesQuery.Aggregate aggregate)
  {
    category = aggregate;
  }
  
  @Override
  public void marshal(ResponseWriter writer)
  {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Fields are looked up by position, so index 0 must stay the typename field and index 1 the
    // count field.
    writer.writeString(GetRecipeCategoriesQuery.Aggregate.Companion.getRESPONSE_FIELDS()[0], this.category.get__typename());
    writer.writeInt(GetRecipeCategoriesQuery.Aggregate.Companion.getRESPONSE_FIELDS()[1], this.category.getCount());
  }
}
