/*
 * Reads the recipe fragment by passing the same reader to Recipe.invoke.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader
import com.quarera.fragment.Recipe

object RecipeFragmentReader : Function1<ResponseReader, Recipe> {
    override fun invoke(reader: ResponseReader): Recipe = Recipe.invoke(reader)
}
