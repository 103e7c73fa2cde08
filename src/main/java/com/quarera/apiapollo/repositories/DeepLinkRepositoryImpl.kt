/*
 * Turns a recipe slug, and optionally a device slug, into a DeepLinkResult by running two Apollo
 * GraphQL queries side by side on the IO dispatcher. Each query's result is reduced to its first
 * matching item and read from the first value the returned flow emits. A result is built only when
 * both the recipe id and its first description id are present.
 */
package com.quarera.apiapollo.repositories

import p.f.a.f.j0.resolveQuery as resolveQueryWithDefaults
import p.f.a.f.j0.toOptionalIntegerRange
import p.h.t.locale.LocaleSettings
import app.common.deeplink.DeepLinkRepository
import app.common.deeplink.DeepLinkResult
import kotlinx.coroutines.Dispatchers
import com.quarera.graphql_whitelists.content.GetDevicesBySlugQuery
import com.quarera.graphql_whitelists.content.GetRecipeBySlugQuery
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input

class DeepLinkRepositoryImpl(
    private val localeRepository: LocaleSettings,
    private val apolloClient: ApolloClient
) : DeepLinkRepository {

    override suspend fun getRecipeIdentificator(
        recipeSlug: String,
        deviceSlug: String?
    ): DeepLinkResult? = coroutineScope {
        // Both lookups start at once in the caller's scope; the device result is
        // only awaited when the recipe was found.
        val deviceDeferred = async(Dispatchers.IO) {
            // With no device slug the query is skipped and this deferred yields null, so deviceId
            // and deviceName end up null.
            deviceSlug?.let {
                apolloClient.resolveQueryWithDefaults(
                    GetDevicesBySlugQuery(
                        localeRepository.getLocale(),
                        DevicesRemoteRepository.defaultCategories,
                        deviceSlug
                    ),
                    {
                        // Only the first device counts, and its name comes from its first
                        // translatable_fields entry, so an empty list gives a null name.
                        device.map {
                            val name = it.translatable_fields.firstOrNull()?.name
                            Pair(it.id, name)
                        }.firstOrNull()
                    },
                    { accept(null) }
                ).firstOrNull()
            }
        }
        val recipeDeferred = async(Dispatchers.IO) {
            apolloClient.resolveQueryWithDefaults(
                GetRecipeBySlugQuery(
                    Input.optional(deviceSlug),
                    1.toOptionalIntegerRange(),
                    recipeSlug,
                    localeRepository.getLocale()
                ),
                {
                    recipe.map {
                        // A recipe with no descriptions gives a null second id, which makes the
                        // whole lookup return null below.
                        Pair(it.id, it.recipeDescriptions.firstOrNull()?.id)
                    }.firstOrNull()
                },
                { accept(null) }
            ).firstOrNull()
        }
        // An empty flow or no matching recipe becomes a pair of nulls, so the destructuring still
        // works and falls into the null branch.
        val (recipeId, descriptionId) = recipeDeferred.await() ?: Pair(null, null)
        // If either id is null, the device lookup is never awaited and is cancelled here.
        if (descriptionId == null || recipeId == null) {
            deviceDeferred.cancel()
            null
        } else {
            val (deviceId, deviceName) = deviceDeferred.await() ?: Pair(null, null)
            DeepLinkResult(recipeId, descriptionId, deviceId, 1, deviceName, deviceSlug)
        }
    }
}
