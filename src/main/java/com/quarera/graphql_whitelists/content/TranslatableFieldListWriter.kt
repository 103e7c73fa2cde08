/*
 * Writes each translatable field in a list as a nested object through DevicesBySlugQueryWriter; a
 * null list writes no items.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.operations.DevicesBySlugQueryWriter
import com.apollographql.apollo.api.internal.ResponseWriter

object TranslatableFieldListWriter : Function2<List<GetDevicesBySlugQuery.Translatable_field>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<GetDevicesBySlugQuery.Translatable_field>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { listItemWriter.writeObject(DevicesBySlugQueryWriter(it)) }
  }
}
