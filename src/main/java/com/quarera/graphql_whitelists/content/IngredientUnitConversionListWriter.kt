/*
 * Writes a list of rows back out, one nested object per element through that row's marshaller;
 * Data.marshaller calls it.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseWriter
import com.quarera.graphql_whitelists.content.GetQuantityUnitsConversionQuery.IngredientUnitConversion

internal object IngredientUnitConversionListWriter : Function2<List<IngredientUnitConversion>?,
        ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(items: List<IngredientUnitConversion>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list and an empty list both write no elements.
    items?.forEach { item ->
      listItemWriter.writeObject(item.marshaller())
    }
  }
}
