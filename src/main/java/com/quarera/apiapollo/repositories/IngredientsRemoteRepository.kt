/*
 * Serves ingredient and unit data as Flows. Each method builds one GraphQL query, runs it through
 * the resolveQuery helper on clientSqlCache, and maps the returned rows into app models. The
 * locale is read when a method is called, so it is fixed inside that call's query object.
 */
package com.quarera.apiapollo.repositories

import p.f.a.f.j0.resolveQuery as resolveQueryWithDefaults
import p.f.a.f.j0.toIngredient
import p.f.a.f.j0.toInputListOrAbsent
import app.ingredients.IngredientRepository
import p.h.t.locale.LocaleSettings
import app.recipe.QuantityUnitsConversion
import app.recipe.UnitNameType
import com.quarera.features.recipes.RecipeIngredient
import com.quarera.graphql_whitelists.content.GetIngredientsQuery
import com.quarera.graphql_whitelists.content.GetQuantityUnitsConversionQuery
import com.quarera.graphql_whitelists.content.GetQuantityUnitsQuery
import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input

internal class IngredientsRemoteRepository(
    private val clientSqlCache: ApolloClient,
    private val localeRepository: LocaleSettings
) : IngredientRepository {
    /**
     * Returns unit conversions, one per ingredientUnitConversion row. The query takes no
     * arguments, so no locale applies.
     */
    override fun getIngredientCategories(): Flow<List<QuantityUnitsConversion>> {
        return clientSqlCache.resolveQueryWithDefaults(
            query = GetQuantityUnitsConversionQuery(),
            transform = {
                ingredientUnitConversion
                    .map {
                        // The row supplies only the ingredient, source unit, target unit and
                        // multiplier, so the fourth and sixth arguments are filled with an empty
                        // string and 0.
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

    /**
     * unitId holds quantity unit ids. Input.optional leaves the locale variable out when the
     * locale is null.
     */
    override fun getIngredientsByIds(unitId: List<Int>): Flow<List<UnitNameType>> {
        return clientSqlCache.resolveQueryWithDefaults(
            query = GetQuantityUnitsQuery(
                ids = unitId.toInputListOrAbsent(),
                locale = Input.optional(localeRepository.locale)
            ),
            transform = {
                quantity_unit.map {
                    // The name comes from the first translatable_fields entry; for example,
                    // translatable_fields = [] yields UnitNameType("", type, id).
                    UnitNameType(
                        it.translatable_fields.firstOrNull()?.name ?: "",
                        it.type,
                        it.id
                    )
                }
            }
        )
    }

    override fun getRecipeIngredients(ids: List<Int>): Flow<List<RecipeIngredient>> {
        return clientSqlCache.resolveQueryWithDefaults(
            query = GetIngredientsQuery(ids = ids, locale = localeRepository.locale),
            transform = {
                recipe_ingredient.map {
                    it.fragments.recipeIngredient.toIngredient()
                }
            })
    }
}
