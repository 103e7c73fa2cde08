/*
 * Exposes AppLocaleProvider through a SafeLazy whose factory opens the private
 * "features_preferences" file and passes it along with the given Context.
 */
package com.quarera.modules

import android.content.Context
import app.gallery.ui.SafeLazy
import com.quarera.features.locale.AppLocaleProvider

object FeaturesModule {
    val appLocaleProvider = SafeLazy<AppLocaleProvider, Context> { context ->
        val preferences = context.getSharedPreferences("features_preferences", Context.MODE_PRIVATE)
        AppLocaleProvider(preferences, context)
    }
}
