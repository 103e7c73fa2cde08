/*
 * Accepts a ValueSink of any type and does nothing with it.
 */
package com.quarera.apiapollo.repositories

import app.logging.ValueSink

object IgnoredSinkConsumer : (ValueSink<*>) -> Unit {
    override fun invoke(sink: ValueSink<*>) {
        // noop
    } }
