/*
 * Builds one Recipe2 from the response by reading typename, id and the recipe_descriptions list by
 * Recipe2.FIELDS index, mapping each list element through RecipeDescriptionItemMapper.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader
import com.quarera.graphql_whitelists.content.GetRecipeBySlugQuery.Recipe2
import com.quarera.graphql_whitelists.content.GetRecipeBySlugQuery.RecipeDescription

object RecipeFromReader : Function1<ResponseReader, GetRecipeBySlugQuery.Recipe2> {
  override fun invoke(reader: ResponseReader): GetRecipeBySlugQuery.Recipe2 {
    val typename = reader.readString(Recipe2.FIELDS[0])!!
    val id = reader.readInt(Recipe2.FIELDS[1])!!
    val recipeDescriptions = reader.readList<RecipeDescription>(Recipe2.FIELDS[2],
        RecipeDescriptionItemMapper)!!
    return Recipe2(
      typename = typename,
      id = id,
      recipeDescriptions = recipeDescriptions.map { listItem ->
        listItem!!
      }
    )
  }
}
