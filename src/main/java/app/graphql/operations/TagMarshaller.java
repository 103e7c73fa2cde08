/*
 * Writes one tag from the recipe categories query back out as response data, field by field. It
 * uses positions 0 to 5 of the tag type's RESPONSE_FIELDS, so that array's order must match the
 * order of the writes here.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.GetRecipeCategoriesQuery;
import com.quarera.graphql_whitelists.content.TranslatableFieldsWriter;

public final class TagMarshaller implements ResponseFieldMarshaller {
  public final GetRecipeCategoriesQuery.Tag tag;

  public TagMarshaller(GetRecipeCategoriesQuery.Tag tag) {
    this.tag = tag;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetRecipeCategoriesQuery.Tag.Companion.getRESPONSE_FIELDS()[0], tag.get__typename());
    writer.writeInt(GetRecipeCategoriesQuery.Tag.Companion.getRESPONSE_FIELDS()[1], tag.getId());
    writer.writeString(GetRecipeCategoriesQuery.Tag.Companion.getRESPONSE_FIELDS()[2], tag.getImage_id());
    writer.writeInt(GetRecipeCategoriesQuery.Tag.Companion.getRESPONSE_FIELDS()[3], tag.getPriority());
    // The translatable fields list is written through the shared TranslatableFieldsWriter
    // instance.
    writer.writeList(GetRecipeCategoriesQuery.Tag.Companion.getRESPONSE_FIELDS()[4], tag.getTranslatable_fields(), TranslatableFieldsWriter.INSTANCE);
    // The nested recipe links aggregate is written as an object by a new
    // RecipeCategoriesMarshaller.
    writer.writeObject(GetRecipeCategoriesQuery.Tag.Companion.getRESPONSE_FIELDS()[5], new RecipeCategoriesMarshaller(tag.getRecipe_links_aggregate()));
  }
}
