/*
 * Checks three behaviours of the main shell against a StubServer created before each test and shut
 * down after it. A tap on the Shop banner with no activity to open the link must start
 * WebViewActivity, which is then built on its own to read the URL it loaded. The Shop navigation
 * item is shown before sign-in and dropped once the signed-in profile's country is Germany. The
 * offline band follows network-lost and network-available callbacks.
 */
package com.quarera.screens

import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quarera.AppHost
import com.quarera.SignInAccountManager
import com.quarera.screens.webview.WebViewActivity
import com.redmond.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer

/** The in-app web view for links no app opens, the Shop item by country, the offline band. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignInAccountManager::class], qualifiers = "w411dp-h3000dp")
class ShellTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = AppHost.startServers()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun shopBannerWithNoBrowserOpensTheWebView() {
        AppHost.signIn(server)
        val main = AppHost.launchMain()
        // the host's part: no browser is installed, so starting a view intent fails
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        (AppHost.find { it.id == R.id.banner }!!.parent as View).performClick()
        AppHost.idle(1)
        // With checkActivities(true) the view intent for the link cannot be resolved, so the
        // intent that was actually started is the fallback to WebViewActivity.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        // Robolectric only records started activities, so the web view activity is built from the
        // recorded intent and set up here.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("https://shop.example/", shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun shopItemFollowsTheCountrysFeatures() {
        val main = AppHost.launchMain()
        val menu = main.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu
        // Before sign-in the Shop item is present in the bottom navigation menu.
        assertNotNull(menu.findItem(R.id.navbarItemShop))

        // The profile row is changed before signIn, so the app reads the country DE when it loads
        // the profile.
        server.content.rows("private_UserProfile")[0]["country"] = "DE" // the user's profile is in Germany
        AppHost.signIn(server)
        AppHost.idle()
        // findItem returns null once the item has been removed from the menu.
        assertNull(menu.findItem(R.id.navbarItemShop))
    }

    @Test
    fun offlineBandShowsWhileTheNetworkIsLost() {
        AppHost.launchMain()
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        // the host's part: the system reports the network lost, then back
        connectivity.networkCallbacks.forEach { it.onLost(null) }
        AppHost.idle()
        // find returns null when no view with this id is on screen, so a non-null result means the
        // offline band is showing.
        assertNotNull(AppHost.find { it.id == R.id.no_connection })
        // The same registered callbacks that got onLost now get onAvailable.
        connectivity.networkCallbacks.forEach { it.onAvailable(null) }
        AppHost.idle()
        assertNull(AppHost.find { it.id == R.id.no_connection })
    }
}
