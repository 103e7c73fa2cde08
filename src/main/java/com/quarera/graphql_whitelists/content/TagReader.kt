/*
 * Builds a Tag from a response reader. It reads the fields by position in Tag.RESPONSE_FIELDS and
 * reads the nested list and object through their own reader objects.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader
import com.quarera.graphql_whitelists.content.GetRecipeCategoriesQuery.Tag

internal object TagReader : Function1<ResponseReader, Tag> {
  override fun invoke(reader: ResponseReader): Tag = run {
    val __typename = reader.readString(Tag.RESPONSE_FIELDS[0])!!
    // Each value is force-unwrapped, so a null in any of these fields throws NullPointerException
    // and the tag is not built.
    val id = reader.readInt(Tag.RESPONSE_FIELDS[1])!!
    val image_id = reader.readString(Tag.RESPONSE_FIELDS[2])!!
    val priority = reader.readInt(Tag.RESPONSE_FIELDS[3])!!
    // Both the list and each of its elements must be non-null. An empty list is accepted.
    val translatable_fields = reader.readList(Tag.RESPONSE_FIELDS[4],
        TranslatableFieldListItemReader)!!.map {
      it!!
    }
    // Unlike inside Recipe_links_aggregate, this object is required, so null here throws.
    val recipe_links_aggregate = reader.readObject(Tag.RESPONSE_FIELDS[5]) { reader ->
      RecipeLinksAggregateReader(reader)
    }!!
    Tag(
      __typename = __typename,
      id = id,
      image_id = image_id,
      priority = priority,
      translatable_fields = translatable_fields,
      recipe_links_aggregate = recipe_links_aggregate
    )
  }
}
