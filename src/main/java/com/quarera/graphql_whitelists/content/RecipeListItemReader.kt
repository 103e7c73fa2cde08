/*
 * Reads each element of the top-level recipe list as a nested object built by RecipeItemReader.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader

object RecipeListItemReader : Function1<ResponseReader.ListItemReader, GetRecipesByCreationQuery.Recipe2> {
    override fun invoke(reader: ResponseReader.ListItemReader): GetRecipesByCreationQuery.Recipe2 = reader.readObject(RecipeItemReader)
}
