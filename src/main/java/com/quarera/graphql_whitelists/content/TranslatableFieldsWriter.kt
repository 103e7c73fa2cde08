/*
 * Writes a tag's translatable_fields list back out, one object per element, using each element's
 * own marshaller. Tag.marshaller passes it to writeList.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseWriter

internal object TranslatableFieldsWriter : Function2<List<GetRecipeCategoriesQuery.Translatable_field>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GetRecipeCategoriesQuery.Translatable_field>?,
      listItemWriter: ResponseWriter.ListItemWriter): Unit = run {
    // A null list writes no items.
    list?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
  }
}
