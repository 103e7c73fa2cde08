/*
 * Resets the device-removal result by pushing false into the sink.
 */
package com.quarera.apiapollo.repositories

import app.logging.ValueSink

internal object ResetRemoveUserDevice : (ValueSink<Boolean>) -> Unit by { sink: ValueSink<Boolean> ->
    sink.accept(false)
}
