/*
 * Writes each RecipeDescription through its own marshaller into a response list and writes no
 * items when the list is null; Recipe2's marshaller hands it to writeList.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseWriter

object RecipeDescriptionsListWriter : Function2<List<GetRecipeBySlugQuery.RecipeDescription>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<GetRecipeBySlugQuery.RecipeDescription>?, listItemWriter: ResponseWriter.ListItemWriter) {
    if (value != null) {
      for (value in value) {
        listItemWriter.writeObject(value.marshaller())
      }
    }
  }
}
