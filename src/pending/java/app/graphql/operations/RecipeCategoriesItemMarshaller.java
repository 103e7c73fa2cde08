package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipeCategoriesQuery;

/**
 * Writes typename and count to RESPONSE_FIELDS indexes 0 and 1, so those entries must stay in this
 * order.
 */
public final class RecipeCategoriesItemMarshaller implements p.a.a.a.u.l
{
  public final GetRecipeCategoriesQuery.Aggregate category;
  
  public RecipeCategoriesItemMarshaller(GetRecipeCategoriesQuery.Aggregate aggregate)
  {
    category = aggregate;
  }
  
  @Override
  public void a(p.a.a.a.u.r writer)
  {
    b0.i.b.g.f(writer, "writer");
    writer.f(GetRecipeCategoriesQuery.Aggregate.RESPONSE_FIELDS[0], this.category.typename);
    writer.a(GetRecipeCategoriesQuery.Aggregate.RESPONSE_FIELDS[1], this.category.count);
  }
}
