/*
 * Reads each element of a tag's translatable_fields list as an object and hands its reader to
 * TagTranslatableFieldReader to get a Translatable_field.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader
import com.quarera.graphql_whitelists.content.GetRecipeCategoriesQuery.Translatable_field

internal object TranslatableFieldListItemReader : Function1<ResponseReader.ListItemReader,
    Translatable_field> {
  override fun invoke(reader: ResponseReader.ListItemReader): Translatable_field = run {
    reader.readObject { reader ->
     TagTranslatableFieldReader(reader)
    }
  }
}
