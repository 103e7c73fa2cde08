/*
 * Takes a recipe sink and passes nothing to it when invoked.
 */
package com.quarera.apiapollo.repositories

import app.logging.ValueSink
import com.quarera.features.recipes.Recipe

internal object PopularRecipesNoopSink : (ValueSink<List<Recipe>>) -> Unit {
    override fun invoke(sink: ValueSink<List<Recipe>>) {
        // noop
    }
}
