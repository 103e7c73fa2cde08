/*
 * Hands an empty recipe list to the given sink whenever invoked, as a fixed fallback.
 */
package com.quarera.apiapollo.repositories

import app.logging.ValueSink
import com.quarera.features.recipes.Recipe

internal object EmptyListSink : (ValueSink<List<Recipe>>) -> Unit {
    override fun invoke(sink: ValueSink<List<Recipe>>) {
        sink.accept(emptyList())
    }
}
