package com.quarera.fragment

import app.graphql.model.RecipeDescription
import app.graphql.model.TranslatableFieldMarshaller
import p.a.a.a.u.r

object RecipeDescriptionTranslatableFieldsWriter: (List<RecipeDescription.TranslatableField>?, r.a) -> Unit{
  override fun invoke(notNullList: List<RecipeDescription.TranslatableField>?, listItemWriter: r.a) {
    // A null list writes nothing; each item is passed on wrapped in TranslatableFieldMarshaller.
    notNullList?.forEach { translatableFieldsItem ->
      listItemWriter.b(TranslatableFieldMarshaller(translatableFieldsItem))
    }
  }
}
