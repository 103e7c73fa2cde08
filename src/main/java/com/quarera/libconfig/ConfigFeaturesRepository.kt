package com.quarera.libconfig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// A feature missing from the map counts as hidden.
fun Flow<Map<ConfigFeature, Boolean>>.isFeatureVisible(feature: ConfigFeature): Flow<Boolean> =
    map { it[feature] ?: false }
