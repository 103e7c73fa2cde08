/*
 * A sink callback that ignores the ValueSink it receives and does nothing.
 */
package com.quarera.apiapollo.repositories

import app.logging.ValueSink

internal object FreshRecipesNoOpSink: Function1<ValueSink<Any>, Unit> {
    override fun invoke(p1: ValueSink<Any>) = Unit
}
