/*
 * Reads one element of a translatable_fields list as a nested object and hands its reader to
 * TranslatableFieldReader.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader

object TranslatableFieldItemReader : Function1<ResponseReader.ListItemReader, GetDevicesBySlugQuery.Translatable_field> {
  override fun invoke(listItemReader: ResponseReader.ListItemReader) = listItemReader.readObject {
    TranslatableFieldReader(it)
  }
}
