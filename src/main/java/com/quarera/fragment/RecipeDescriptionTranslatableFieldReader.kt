/*
 * Builds a RecipeDescription.Translatable_field from one response object, reading __typename and
 * then description by their positions in that class's fields array.
 */
package com.quarera.fragment

import app.graphql.model.RecipeDescription
import com.apollographql.apollo.api.internal.ResponseReader

object RecipeDescriptionTranslatableFieldReader: (ResponseReader) -> RecipeDescription.Translatable_field {
  override fun invoke(reader: ResponseReader): RecipeDescription.Translatable_field {
    // Throws NullPointerException if __typename is null, while description may stay null.
    val __typename = reader.readString(RecipeDescription.Translatable_field.fields[0])!!
    val description = reader.readString(RecipeDescription.Translatable_field.fields[1])
    return RecipeDescription.Translatable_field(
        __typename,
        description
    )
  }
}
