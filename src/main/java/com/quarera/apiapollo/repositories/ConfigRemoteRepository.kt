/*
 * Publishes feature flags for the current user's country. Each user emission is switched with
 * flatMapLatest, so a newer user cancels the previous lookup. Without a country the fixed fallback
 * map is emitted; otherwise a country query is resolved through Apollo and mapped to flags.
 */
package com.quarera.apiapollo.repositories

import p.h.o.repository.UserRepository
import app.core.config.ConfigFeatures as FeaturesRepository
import com.quarera.graphql_whitelists.content.GetFeaturesConfigQuery
import com.quarera.libconfig.ConfigFeature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import com.apollographql.apollo.ApolloClient
import p.f.a.f.j0.resolveQuery

class ConfigRemoteRepository(
    private val clientSqlCache: ApolloClient,
    private val userRepository: UserRepository
) : FeaturesRepository {

    override val features: Flow<Map<ConfigFeature, Boolean>>
        get() = userRepository.fetchUser(null).flatMapLatest { user ->
            val country = user?.country
            if (country == null) {
                flowOf(buildFeatures(country))
            } else {
                // The second lambda supplies buildFeatures(country), which for a known country
                // such as "DE" sets both flags to false.
                clientSqlCache.resolveQuery(
                    GetFeaturesConfigQuery(country, "CWR"),
                    { features_by_country.first().features() },
                    { accept(buildFeatures(country)) },
                    null,
                )
            }
        }

    // Fallback feature set: the market is enabled only when no country is known.
    private fun buildFeatures(country: String?): Map<ConfigFeature, Boolean> {
        return mapOf(
            ConfigFeature.MARKET to (country == null),
            ConfigFeature.SHOPPING_LIST to false
        )
    }
}

private fun GetFeaturesConfigQuery.FeaturesByCountry.features(): Map<ConfigFeature, Boolean> {
    // Only the exact string "show" enables a flag; any other value, including null, gives false.
    return mapOf(
        ConfigFeature.SHOPPING_LIST to (this.shopping_list == "show"),
        ConfigFeature.MARKET to (this.market == "show")
    )
}
