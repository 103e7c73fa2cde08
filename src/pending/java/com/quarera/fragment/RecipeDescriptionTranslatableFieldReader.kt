package com.quarera.fragment

import app.graphql.model.RecipeDescription
import p.a.a.a.u.n

object RecipeDescriptionTranslatableFieldReader: (n) -> RecipeDescription.TranslatableField {
  override fun invoke(reader: n): RecipeDescription.TranslatableField {
    // Only __typename is forced non-null; a missing description stays null, a missing __typename
    // throws.
    val __typename = reader.e(RecipeDescription.TranslatableField.fields[0])!!
    val description = reader.e(RecipeDescription.TranslatableField.fields[1])
    return RecipeDescription.TranslatableField(
        __typename,
        description
    )
  }
}
