package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipeCategoriesQuery;

public final class RecipeCategoryMarshaller implements p.a.a.a.u.l {
  public final GetRecipeCategoriesQuery.TranslatableField category;

  public RecipeCategoryMarshaller(GetRecipeCategoriesQuery.TranslatableField category) {
    this.category = category;
  }

  /**
   * Both fields are strings at indices 0 and 1, and null values go to the writer as they are.
   */
  @Override
  public void a(p.a.a.a.u.r writer) {
    writer.f(GetRecipeCategoriesQuery.TranslatableField.RESPONSE_FIELDS[0], category.typename);
    writer.f(GetRecipeCategoriesQuery.TranslatableField.RESPONSE_FIELDS[1], category.name);
  }
}
