/*
 * Reads the recipeDescriptionShort fragment by passing the reader to
 * RecipeDescriptionShort.companion.read.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.model.RecipeDescriptionShort
import com.apollographql.apollo.api.internal.ResponseReader

object RecipeDescriptionShortFragmentReader : Function1<ResponseReader, RecipeDescriptionShort> {
    override fun invoke(reader: ResponseReader): RecipeDescriptionShort = RecipeDescriptionShort.companion.read(reader)
}
