/*
 * Pushes one empty recipe-history list into the sink it receives, as a fixed result.
 */
package com.quarera.apiapollo.repositories

import app.logging.ValueSink
import p.h.devices.links.RecipeLink

private object EmptyHistorySender : (ValueSink<List<RecipeLink>>) -> Unit {
  override fun invoke(sink: ValueSink<List<RecipeLink>>) = sink.accept(emptyList())
}
