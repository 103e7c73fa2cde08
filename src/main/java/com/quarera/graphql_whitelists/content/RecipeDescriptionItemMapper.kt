/*
 * Lets each element of recipe_descriptions be read as an object through
 * RecipeDescriptionFromReader when RecipeFromReader reads the list.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader

object RecipeDescriptionItemMapper : Function1<ResponseReader.ListItemReader, GetRecipeBySlugQuery.RecipeDescription> {
  override fun invoke(reader: ResponseReader.ListItemReader): GetRecipeBySlugQuery.RecipeDescription = reader.readObject(RecipeDescriptionFromReader)
}
