/*
 * Reads each element of a recipe_descriptions list as a nested object, which
 * RecipeDescriptionItemReader then builds.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader

object RecipeDescriptionListItemReader : Function1<ResponseReader.ListItemReader, GetRecipesByCreationQuery.RecipeDescription> {
    override fun invoke(reader: ResponseReader.ListItemReader): GetRecipesByCreationQuery.RecipeDescription = reader.readObject(RecipeDescriptionItemReader)
}
