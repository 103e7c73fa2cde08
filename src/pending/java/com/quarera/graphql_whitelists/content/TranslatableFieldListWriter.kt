package com.quarera.graphql_whitelists.content

import app.graphql.operations.DevicesBySlugQueryWriter
import p.a.a.a.u.ResponseWriter

object TranslatableFieldListWriter : Function2<List<GetDevicesBySlugQuery.Translatable_field>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<GetDevicesBySlugQuery.Translatable_field>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, and each field goes through DevicesBySlugQueryWriter in list
    // order.
    value?.forEach { listItemWriter.b(DevicesBySlugQueryWriter(it)) }
  }
}
