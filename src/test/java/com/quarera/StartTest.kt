/*
 * Drives the app under Robolectric from its manifest launcher activity, through the sign-in offer,
 * into the main navigation activity, with stub servers started first and shut down after the test.
 * Each hop goes through next, which reads the activity the current screen started, checks its
 * class and builds it with that same intent, so the test follows the app's own routing instead of
 * opening screens directly. On the main screen it checks that both tab titles are shown, that the
 * nav host starts on the main destination, and that the bottom navigation switches destinations
 * and back.
 */
package com.quarera

import android.app.Activity
import android.view.View
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quarera.screens.MainNavigationActivity
import com.quarera.screens.onboarding.OnboardingAuthActivity
import com.redmond.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StubServer

/** The launcher, the sign-in offer, the main shell and its bottom navigation. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Set by the test itself, and shut down after each test by stop, so no stub server outlives
     * its test.
     */
    private lateinit var server: StubServer

    @After
    fun stop() = server.shutdown()

    /**
     * Takes the next recorded activity start from the shadow of from, asserts that it targets
     * type, then creates, starts and resumes that activity with the same intent and lets the main
     * looper run so its startup work finishes. from must already have started an activity, and
     * each call takes the next recorded start, not one that was already taken.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { AppHost.idle() }
    }

    @Test
    fun firstLaunchOffersSignInThenMainScreenWithTabsAndBottomNavigation() {
        server = AppHost.startServers()
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher class is only known by name from the manifest's launch intent, so it is
        // loaded through a class loader and cast.
        val splash = Robolectric.buildActivity(Activity::class.java.classLoader!!
            .loadClass(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        // The launcher routes only after its startup work runs on the looper, so next can read
        // what it started only after this idle.
        AppHost.idle()

        val offer = next(splash, OnboardingAuthActivity::class.java)
        // Choosing to go on without registration is the action that makes the offer screen start
        // the main activity.
        offer.findViewById<View>(R.id.withoutRegistration).performClick()
        val main = next(offer, MainNavigationActivity::class.java)

        val texts = AppHost.texts(main.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf(app.getString(R.string.tab_title_for_user), app.getString(R.string.tab_title_categories))))
        val navController = main.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.mainScreenFragment, navController.currentDestination!!.id)

        val bottomNavigation = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // Setting selectedItemId goes through the same selection listener as a tap, and idle(1)
        // lets the navigation commit before the destination is read.
        bottomNavigation.selectedItemId = R.id.navbarItemMore
        AppHost.idle(1)
        assertEquals(R.id.moreFragment, navController.currentDestination!!.id)
        bottomNavigation.selectedItemId = R.id.navbarItemMain
        AppHost.idle(1)
        assertEquals(R.id.mainScreenFragment, navController.currentDestination!!.id)
    }
}
