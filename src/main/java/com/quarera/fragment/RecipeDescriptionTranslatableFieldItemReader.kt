/*
 * Adapts RecipeDescriptionTranslatableFieldReader for list items: each element is read as a nested
 * object, and the result may be null.
 */
package com.quarera.fragment

import app.graphql.model.RecipeDescription
import com.apollographql.apollo.api.internal.ResponseReader

object RecipeDescriptionTranslatableFieldItemReader: (ResponseReader.ListItemReader) -> RecipeDescription.Translatable_field? {
  override fun invoke(listItemReader: ResponseReader.ListItemReader) = listItemReader.readObject(RecipeDescriptionTranslatableFieldReader) as RecipeDescription.Translatable_field?
}
