/*
 * Writes a nullable list of quantity unit translatable fields into a list item writer, wrapping
 * each element in an IngredientPartMarshaller and writing it as an object; a null list writes
 * nothing.
 */
package com.quarera.fragment

import app.graphql.model.IngredientPartMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

object QuantityUnitTranslatableFieldsWriter : (List<RecipeIngredient.QuantityUnitTranslatableField?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(obj: List<RecipeIngredient.QuantityUnitTranslatableField?>?, value: ResponseWriter.ListItemWriter) {
    if (obj != null) {
      for (ingredientPart in obj) {
        // A null element stops the loop with NullPointerException, and elements already written
        // stay written.
        if (ingredientPart == null) throw NullPointerException()
        val fieldMarshaller = ResponseFieldMarshaller.Companion
        value.writeObject(IngredientPartMarshaller(ingredientPart))
      }
    }
  }
}
