package app.graphql.operations;

import com.apollographql.apollo.api.ResponseField;
import com.quarera.graphql_whitelists.content.GetRecipeCategoriesQuery;

/**
 * Writes the typename first, then the nested aggregate under RESPONSE_FIELDS[1].
 */
public final class RecipeCategoriesMarshaller implements p.a.a.a.u.l
{
  public final GetRecipeCategoriesQuery.RecipeLinksAggregate item;
  
  public RecipeCategoriesMarshaller(GetRecipeCategoriesQuery.RecipeLinksAggregate recipeLinksAggregate)
  {
    item = recipeLinksAggregate;
  }
  
  @Override
  public void a(p.a.a.a.u.r writer)
  {
    b0.i.b.g.f(writer, "writer");
    writer.f(GetRecipeCategoriesQuery.RecipeLinksAggregate.RESPONSE_FIELDS[0], this.item.typename);
    ResponseField field = GetRecipeCategoriesQuery.RecipeLinksAggregate.RESPONSE_FIELDS[1];
    RecipeCategoriesItemMarshaller itemMarshaller;
    // A missing aggregate yields a null marshaller for the field instead of a nested object.
    if (this.item.aggregate != null) {
      itemMarshaller = new RecipeCategoriesItemMarshaller(this.item.aggregate);
    } else {
      itemMarshaller = null;
    }
    writer.c(field, itemMarshaller);
  }
}
