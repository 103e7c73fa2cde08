/*
 * Writes Device translatable fields back out to an Apollo list item writer.
 */
package com.quarera.fragment

import app.graphql.model.DeviceInfoMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

object DeviceTranslatableFieldsWriter : Function2<List<Device.TranslatableField>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(translatableFields: List<Device.TranslatableField>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and each element is otherwise passed to the writer through
    // DeviceInfoMarshaller.
    translatableFields?.forEach {
      listItemWriter.writeObject(DeviceInfoMarshaller(it))
    }
  }
}
