/*
 * Lets each element of the top-level recipe list be read as an object through RecipeFromReader, as
 * the query's responseFieldMapper does.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader

object RecipeItemMapper : Function1<ResponseReader.ListItemReader,
    GetRecipeBySlugQuery.Recipe2> {
  override fun invoke(reader: ResponseReader.ListItemReader): GetRecipeBySlugQuery.Recipe2 =
      reader.readObject(RecipeFromReader)
}
