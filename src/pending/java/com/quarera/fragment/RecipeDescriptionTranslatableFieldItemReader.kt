package com.quarera.fragment

import app.graphql.model.RecipeDescription
import p.a.a.a.u.n

object RecipeDescriptionTranslatableFieldItemReader: (n.a) -> RecipeDescription.TranslatableField? {
  /**
   * Nullable cast: a null result passes through; a wrong type throws.
   */
  override fun invoke(listItemReader: n.a) = listItemReader.a(RecipeDescriptionTranslatableFieldReader) as RecipeDescription.TranslatableField?
}
