/*
 * Writes a nullable list of ingredient translatable fields into a list item writer, wrapping each
 * element in an IngredientSubtypeMarshaller and writing it as an object; a null list writes
 * nothing.
 */
package com.quarera.fragment

import app.graphql.model.IngredientSubtypeMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

object IngredientTranslatableFieldsWriter : (List<RecipeIngredient.IngredientTranslatableField?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(obj: List<RecipeIngredient.IngredientTranslatableField?>?, value: ResponseWriter.ListItemWriter) {
    if (obj != null) {
      for (ingredientPart in obj) {
        // A null element stops the loop with NullPointerException, and elements already written
        // stay written.
        if (ingredientPart == null) throw NullPointerException()
        val fieldMarshaller = ResponseFieldMarshaller.Companion
        value.writeObject(IngredientSubtypeMarshaller(ingredientPart))
      }
    }
  }
}
