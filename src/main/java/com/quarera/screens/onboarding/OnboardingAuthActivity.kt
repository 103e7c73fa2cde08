/*
 * Lets the user sign in or skip sign-in before entering the main navigation activity. Its locale
 * setup matches the entry onboarding activity. The account state observer is what ends this
 * screen: as soon as the state becomes AuthorizedState it goes to main. The register button starts
 * authorization through the view model helper, and the skip link goes to main at once.
 */
package com.quarera.screens.onboarding

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import app.account.AccountState
import app.di.ViewIds
import app.onboarding.OnboardingAuthActivityBase
import app.ui.binding.authorizeWithSnackbar
import com.quarera.accountprovider.account.AccountViewModel
import com.quarera.libanalytics.AnalyticsViewModel
import com.quarera.libanalytics.events.openOnboarding
import com.quarera.modules.FeaturesModule
import com.quarera.screens.MainNavigationActivity
import com.redmond.R
import java.util.Locale

class OnboardingAuthActivity : OnboardingAuthActivityBase() {
    private val accountViewModel: AccountViewModel by viewModels()
    private val analyticsViewModel: AnalyticsViewModel by viewModels()

    override fun attachBaseContext(newBase: Context) {
        val locale = FeaturesModule.appLocaleProvider.get(newBase)
            .let { Locale(
                it.locale,
                it.savedLocale ?: Locale.getDefault().country
            ) }
        Locale.setDefault(locale)

        val config = Configuration()
        config.setLocale(locale)

        val localizedContext = newBase.createConfigurationContext(config)

        super.attachBaseContext(localizedContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analyticsViewModel.sendEvent(openOnboarding())

        // LiveData delivers its current value when the activity starts, so a user who is already
        // authorized leaves immediately.
        accountViewModel.repoStateLiveData.observe(this) {
            if (it is AccountState.AuthorizedState) {
                navigateToMain()
            }
        }

        setContentView(R.layout.activity_auth_onboarding)

        findViewById<Button>(ViewIds.register).setOnClickListener {
            accountViewModel.authorizeWithSnackbar(this, findViewById<Button>(ViewIds.register))
        }

        findViewById<TextView>(ViewIds.withoutRegistration).setOnClickListener {
            navigateToMain()
        }
    }

    private fun navigateToMain() {
        val intent = Intent(this, MainNavigationActivity::class.java)
        // Clearing the task and then calling finish leaves only the main navigation activity, so
        // back cannot reopen this screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
        // Placed after startActivity and finish so the slide animations replace the default
        // transition for this switch.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }
}
