/*
 * Resets the removed-favourites count by pushing zero into the sink.
 */
package com.quarera.apiapollo.repositories

import app.logging.ValueSink

internal object ResetRemoveFavorites : (ValueSink<Int>) -> Unit by { sink: ValueSink<Int> ->
        sink.accept(0)
    }
