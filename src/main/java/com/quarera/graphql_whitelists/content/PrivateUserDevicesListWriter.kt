package com.quarera.graphql_whitelists.content

import app.graphql.operations.UserDevicesDataWriter
import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each entry through its own marshaller; a null entry throws.
internal object PrivateUserDevicesListWriter : Function2<List<GetUserDevicesQuery.PrivateUserDevice>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<GetUserDevicesQuery.PrivateUserDevice>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items. Entries are written in list order, so the server's ordering is
    // kept.
    list?.forEach { item ->
      listItemWriter.writeObject(UserDevicesDataWriter(item!!))
    }
  }
}
