/*
 * Serves as a list-writer callback that writes RecipeDescription.Translatable_field items, one
 * nested object per element, through TranslatableFieldMarshaller.
 */
package com.quarera.fragment

import app.graphql.model.RecipeDescription
import app.graphql.model.TranslatableFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

object RecipeDescriptionTranslatableFieldsWriter: (List<RecipeDescription.Translatable_field>?, ResponseWriter.ListItemWriter) -> Unit{
  override fun invoke(notNullList: List<RecipeDescription.Translatable_field>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // Despite the parameter name, a null list is accepted and writes no items.
    notNullList?.forEach { translatableFieldsItem ->
      listItemWriter.writeObject(TranslatableFieldMarshaller(translatableFieldsItem))
    }
  }
}
