/*
 * Pushes one empty device list into any value sink it is invoked with.
 */
package com.quarera.apiapollo.repositories

import app.graphql.model.UserDevice
import app.logging.ValueSink

private object EmptyDevicesSender : (ValueSink<List<UserDevice>>) -> Unit {
  override fun invoke(sink: ValueSink<List<UserDevice>>) = sink.accept(emptyList())
}
