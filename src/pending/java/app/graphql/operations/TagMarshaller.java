package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipeCategoriesQuery;
import com.quarera.graphql_whitelists.content.GetRecipeCategoriesQuery$Tag$marshaller$1$1;

public final class TagMarshaller implements p.a.a.a.u.l {
  public final GetRecipeCategoriesQuery.Tag tag;

  public TagMarshaller(GetRecipeCategoriesQuery.Tag tag) {
    this.tag = tag;
  }

  /**
   * Indices follow Tag.RESPONSE_FIELDS order, and each writer call must match that field's type.
   */
  @Override
  public void a(p.a.a.a.u.r writer) {
    writer.f(GetRecipeCategoriesQuery.Tag.RESPONSE_FIELDS[0], tag.typename);
    writer.a(GetRecipeCategoriesQuery.Tag.RESPONSE_FIELDS[1], tag.id);
    writer.f(GetRecipeCategoriesQuery.Tag.RESPONSE_FIELDS[2], tag.image_id);
    writer.a(GetRecipeCategoriesQuery.Tag.RESPONSE_FIELDS[3], tag.priority);
    writer.d(GetRecipeCategoriesQuery.Tag.RESPONSE_FIELDS[4], tag.translatable_fields, GetRecipeCategoriesQuery$Tag$marshaller$1$1.INSTANCE);
    // The aggregate is always wrapped, even when recipe_links_aggregate is null.
    writer.c(GetRecipeCategoriesQuery.Tag.RESPONSE_FIELDS[5], new RecipeLinksAggregateMarshaller(tag.recipe_links_aggregate));
  }
}
