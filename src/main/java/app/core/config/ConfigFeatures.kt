package app.core.config

import com.quarera.libconfig.ConfigFeature
import kotlinx.coroutines.flow.Flow

/**
 * The remote feature flags: for each feature, whether it is shown. Callers also know it as
 * FeaturesRepository and ContentListener, and read the flags as features, observeFeatures() or
 * observeConfig(); the two calls return the same flow as features.
 */
interface ConfigFeatures {

    val features: Flow<Map<ConfigFeature, Boolean>>

    fun observeFeatures(): Flow<Map<ConfigFeature, Boolean>> = features

    fun observeConfig(): Flow<Map<ConfigFeature, Boolean>> = features
}
