/*
 * Serves as the onboarding entry activity. It first rebuilds its base context with the stored app
 * locale, then logs a splash analytics event. It then lets the onboarding view model choose where
 * to go. Each destination event arrives through EventObserver and starts either the auth
 * onboarding activity or the main navigation activity in a new task, each with its own transition
 * animation.
 */
package com.quarera.screens.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.gallery.ui.EventObserver
import app.onboarding.OnboardingActivityBase
import com.quarera.libanalytics.AnalyticsViewModel
import com.quarera.libanalytics.events.openSplash
import com.quarera.modules.FeaturesModule
import com.quarera.screens.MainNavigationActivity
import com.redmond.R
import java.util.Locale

class OnboardingActivity : OnboardingActivityBase() {
    private val onboardingViewModel: OnboardingViewModel by viewModels()
    private val analyticsViewModel: AnalyticsViewModel by viewModels()

    override fun attachBaseContext(newBase: Context) {
        // The language comes from the provider, and the country falls back to the current default
        // country when savedLocale is null. For example, language "de" with no saved value and
        // default country US gives de_US.
        val locale = FeaturesModule.appLocaleProvider.get(newBase)
            .let { Locale(
                it.locale,
                it.savedLocale ?: Locale.getDefault().country
            ) }
        // Setting the JVM default keeps locale-sensitive formatting outside this context in line
        // with the resources.
        Locale.setDefault(locale)

        val config = android.content.res.Configuration()
        config.setLocale(locale)

        // attachBaseContext runs before onCreate, so every resource lookup in this activity
        // already uses the chosen locale.
        val localizedContext = newBase.createConfigurationContext(config)

        super.attachBaseContext(localizedContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analyticsViewModel.sendEvent(openSplash())

        setContentView(R.layout.activity_onboarding)

        onboardingViewModel.destination.observe(this, EventObserver { destination ->
            when(destination) {
                OnboardingViewModel.OnboardingDestination.AUTH -> navigateToAuth()
                OnboardingViewModel.OnboardingDestination.MAIN -> navigateToMain()
            }
        })
    }

    private fun navigateToMain() {
        val intent = Intent(this, MainNavigationActivity::class.java)
        // NEW_TASK together with CLEAR_TASK empties the existing task, so pressing back from the
        // target does not return to onboarding.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent)
        // Called right after startActivity so these animations apply to this switch.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    private fun navigateToAuth() {
        val intent = Intent(this, OnboardingAuthActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent)
        overridePendingTransition(R.anim.slide_up, R.anim.slide_down)
    }
}
