package com.quarera.apiapollo.repositories

import app.api.extensions.resolveQueryWithDefaults
import app.api.extensions.toOptionalIntegerRange
import p.h.t.locale.LocaleSettings
import app.di.DeepLinkRepository
import app.di.DeepLinkResult
import c0.a.j0
import com.quarera.graphql_whitelists.content.GetDevicesBySlugQuery
import com.quarera.graphql_whitelists.content.GetRecipeBySlugQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.firstOrNull
import p.a.a.a.j
import p.a.a.b

class DeepLinkRepositoryImpl(
    private val localeRepository: LocaleSettings,
    private val apolloClient: b
) : DeepLinkRepository {

    override suspend fun getRecipeIdentificator(
        recipeSlug: String?,
        deviceSlug: String?
    ): DeepLinkResult? {
        // Both lookups start at once in their own scope; the device result is
        // only awaited when the recipe was found.
        val deviceDeferred = CoroutineScope(j0.c).async {
            // A null device slug skips the query and leaves deviceId and deviceName null.
            deviceSlug?.let {
                apolloClient.resolveQueryWithDefaults(
                    GetDevicesBySlugQuery(
                        localeRepository.getLocale(),
                        DevicesRemoteRepository.defaultCategories,
                        deviceSlug
                    ),
                    {
                        device.map {
                            val name = it.translatable_fields.firstOrNull()?.name
                            Pair(it.id, name)
                        }.firstOrNull()
                    },
                    { accept(null) }
                ).firstOrNull()
            }
        }
        val recipeDeferred = CoroutineScope(j0.c).async {
            apolloClient.resolveQueryWithDefaults(
                GetRecipeBySlugQuery(
                    j.b(deviceSlug),
                    toOptionalIntegerRange(1),
                    recipeSlug,
                    localeRepository.getLocale()
                ),
                {
                    recipe.map {
                        // Only the first recipe and its first description are used; no
                        // descriptions gives a null result overall.
                        Pair(it.id, it.recipeDescriptions.firstOrNull()?.id)
                    }.firstOrNull()
                },
                { accept(null) }
            ).firstOrNull()
        }
        // A recipe that is not found becomes a pair of nulls, so the check below covers both "no
        // recipe" and "recipe without description".
        val (recipeId, descriptionId) = recipeDeferred.await() ?: Pair(null, null)
        // If either id is null, the device lookup is never awaited, but its coroutine runs in a
        // separate scope and is not cancelled here.
        return if (descriptionId == null || recipeId == null) {
            null
        } else {
            val (deviceId, deviceName) = deviceDeferred.await() ?: Pair(null, null)
            DeepLinkResult(recipeId, descriptionId, deviceId, 1, deviceName, deviceSlug)
        }
    }
}
