package com.quarera.fragment

import app.graphql.model.IngredientSubtypeMarshaller
import p.a.a.a.u.l
import p.a.a.a.u.r

object IngredientTranslatableFieldsWriter : (List<RecipeIngredient.IngredientTranslatableField?>?, r.a) -> Unit {
  override fun invoke(obj: List<RecipeIngredient.IngredientTranslatableField?>?, value: r.a) {
    // A null list writes nothing. A null item throws NullPointerException after earlier items were
    // written.
    if (obj != null) {
      for (ingredientPart in obj) {
        if (ingredientPart == null) throw NullPointerException()
        val fieldMarshaller = l.a
        value.b(IngredientSubtypeMarshaller(ingredientPart))
      }
    }
  }
}
