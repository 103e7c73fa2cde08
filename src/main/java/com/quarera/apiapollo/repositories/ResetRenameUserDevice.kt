/*
 * Resets the device-rename result by pushing false into the sink.
 */
package com.quarera.apiapollo.repositories

import app.logging.ValueSink

internal object ResetRenameUserDevice : (ValueSink<Boolean>) -> Unit by { sink: ValueSink<Boolean> ->
    sink.accept(false)
}
