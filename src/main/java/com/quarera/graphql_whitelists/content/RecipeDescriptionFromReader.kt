/*
 * Reads one RecipeDescription object from the response, taking typename and then id by
 * RecipeDescription.FIELDS index; a null value throws NullPointerException through `!!`.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader
import com.quarera.graphql_whitelists.content.GetRecipeBySlugQuery.RecipeDescription

object RecipeDescriptionFromReader : Function1<ResponseReader, GetRecipeBySlugQuery.RecipeDescription> {
  override fun invoke(reader: ResponseReader): GetRecipeBySlugQuery.RecipeDescription {
    val typename = reader.readString(RecipeDescription.FIELDS[0])!!
    val id = reader.readInt(RecipeDescription.FIELDS[1])!!
    return RecipeDescription(
      typename = typename,
      id = id
    )
  }
}
