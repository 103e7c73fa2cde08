package com.quarera.apiapollo.repositories

import p.h.o.repository.UserRepository
import app.core.config.FeaturesRepository
import b0.e.f
import com.quarera.graphql_whitelists.content.GetFeaturesConfigQuery
import com.quarera.libconfig.ConfigFeature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import p.a.a.b
import app.api.extensions.i

class ConfigRemoteRepository(
    private val clientSqlCache: b,
    private val userRepository: UserRepository
) : FeaturesRepository {

    override val features: Flow<Map<ConfigFeature, Boolean>>
        get() = i.w(userRepository, null, 1, null).flatMapLatest { user ->
            val country = user?.country
            // Without a country no query runs, and the fallback enables MARKET only.
            if (country == null) {
                flowOf(buildFeatures(country))
            } else {
                i.i0(
                    clientSqlCache,
                    GetFeaturesConfigQuery(country, "CWR"),
                    { data -> f.l(data.featuresConfig).features() },
                    { sink -> sink.accept(buildFeatures(country)) },
                    null,
                    8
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

/**
 * Only the exact string "show" enables a feature; null or any other value disables it.
 */
private fun GetFeaturesConfigQuery.FeaturesConfig.features(): Map<ConfigFeature, Boolean> {
    return mapOf(
        ConfigFeature.SHOPPING_LIST to (this.shoppingList == "show"),
        ConfigFeature.MARKET to (this.market == "show")
    )
}
