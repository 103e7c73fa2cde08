/*
 * Handles one list element by opening its nested object with readObject and letting
 * IngredientUnitConversionFieldsReader fill it; Data.invoke uses it for every row.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader
import com.quarera.graphql_whitelists.content.GetQuantityUnitsConversionQuery.IngredientUnitConversion

internal object IngredientUnitConversionItemReader :
    Function1<ResponseReader.ListItemReader, IngredientUnitConversion> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): IngredientUnitConversion =
      reader.readObject<IngredientUnitConversion> { reader ->
    IngredientUnitConversionFieldsReader(reader)
  }
}
