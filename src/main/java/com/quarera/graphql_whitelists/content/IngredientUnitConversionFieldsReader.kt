/*
 * Builds one IngredientUnitConversion from a response object. It reads each column through the
 * matching IngredientUnitConversion.FIELDS entry, in the same index order the marshaller writes.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader
import com.quarera.graphql_whitelists.content.GetQuantityUnitsConversionQuery.IngredientUnitConversion

internal object IngredientUnitConversionFieldsReader : Function1<ResponseReader, IngredientUnitConversion> {
  override operator fun invoke(reader: ResponseReader): IngredientUnitConversion {
    // Non-null columns use !!, so a missing or null value throws NullPointerException before any
    // object is built; only commitId at index 6 may stay null.
    val __typename = reader.readString(IngredientUnitConversion.FIELDS[0])!!
    val id = reader.readInt(IngredientUnitConversion.FIELDS[1])!!
    val ingredientId = reader.readInt(IngredientUnitConversion.FIELDS[2])!!
    val sourceUnitId = reader.readInt(IngredientUnitConversion.FIELDS[3])!!
    val targetUnitId = reader.readInt(IngredientUnitConversion.FIELDS[4])!!
    val multiplier = reader.readInt(IngredientUnitConversion.FIELDS[5])!!
    val commitId = reader.readInt(IngredientUnitConversion.FIELDS[6])
    return IngredientUnitConversion(
      __typename = __typename,
      id = id,
      ingredientId = ingredientId,
      sourceUnitId = sourceUnitId,
      targetUnitId = targetUnitId,
      multiplier = multiplier,
      commitId = commitId
    )
  }
}
