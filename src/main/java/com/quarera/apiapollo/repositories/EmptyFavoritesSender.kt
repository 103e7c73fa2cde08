/*
 * A callable object, visible across the module, that hands one empty favorites list to the given
 * sink.
 */
package com.quarera.apiapollo.repositories

import app.logging.ValueSink
import p.h.devices.favorites.UserFavorite

internal object EmptyFavoritesSender : (ValueSink<List<UserFavorite>>) -> Unit {
  override fun invoke(sink: ValueSink<List<UserFavorite>>) = sink.accept(emptyList())
}
