package com.quarera.apiapollo.repositories

import app.api.extensions.resolveQueryWithDefaults
import app.api.extensions.toIngredient
import app.api.extensions.toInputListOrAbsent
import app.ingredients.IngredientRepository
import p.h.t.locale.LocaleSettings
import app.recipe.QuantityUnitsConversion
import app.recipe.UnitNameType
import com.quarera.features.recipes.RecipeIngredient
import com.quarera.graphql_whitelists.content.GetIngredientsQuery
import com.quarera.graphql_whitelists.content.GetQuantityUnitsConversionQuery
import com.quarera.graphql_whitelists.content.GetQuantityUnitsQuery
import kotlinx.coroutines.flow.Flow
import p.a.a.a.j
import p.a.a.b

internal class IngredientsRemoteRepository(
    private val clientSqlCache: b,
    private val localeRepository: LocaleSettings
) : IngredientRepository {
    /**
     * Unlike the other queries here, this one takes no locale or filter arguments.
     */
    override fun getUnitConversions(): Flow<List<QuantityUnitsConversion>> {
        return clientSqlCache.resolveQueryWithDefaults(
            query = GetQuantityUnitsConversionQuery(),
            transform = {
                ingredientUnitConversion
                    .map {
                        // Only the ingredient, source unit, target unit and multiplier come from
                        // the response. The third and sixth arguments get the same fixed values
                        // for every entry.
                        QuantityUnitsConversion(
                            it.ingredientId,
                            it.sourceUnitId,
                            it.targetUnitId,
                            "",
                            it.multiplier,
                            0
                        )
                    }
            }
        )
    }

    override fun getUnitNamesByIds(unitId: List<Int>): Flow<List<UnitNameType>> {
        return clientSqlCache.resolveQueryWithDefaults(
            query = GetQuantityUnitsQuery(
                id = unitId.toInputListOrAbsent(),
                locale = j.b(localeRepository.locale)
            ),
            transform = {
                quantityUnits.map {
                    UnitNameType(
                        it.translatableFields.firstOrNull()?.name ?: "",
                        it.type,
                        it.id
                    )
                }
            }
        )
    }

    /**
     * The ids are sent as the query's recipeId argument. The order of the result follows the
     * response.
     */
    override fun getIngredients(ids: List<Int>): Flow<List<RecipeIngredient>> {
        return clientSqlCache.resolveQueryWithDefaults(
            query = GetIngredientsQuery(recipeId = ids, locale = localeRepository.locale),
            transform = {
                recipeIngredients.map {
                    it.fragments.recipeIngredient.toIngredient()
                }
            })
    }
}
