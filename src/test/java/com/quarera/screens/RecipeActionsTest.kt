/*
 * Runs recipe-page actions against a StubServer created for each test, on a screen 411dp wide and
 * 3000dp tall. The tests cover favourites for signed-out and signed-in users, sharing a link and
 * pinning a shortcut, and contacting support by phone or email. chosen() unwraps the intent that
 * the app sends through a system chooser, while a direct start is read from the activity's shadow
 * instead.
 */
package com.quarera.screens

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutManager
import com.quarera.AppHost
import com.quarera.SignInAccountManager
import com.redmond.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer

/** Favourites, share and pin, contact support from a recipe's page. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignInAccountManager::class], qualifiers = "w411dp-h3000dp")
class RecipeActionsTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = AppHost.startServers()
    }

    @After
    fun stop() = server.shutdown()

    /** The chooser's inner intent, as the system's chooser would hand it on. */
    private fun chosen(main: MainNavigationActivity): Intent = shadowOf(main).nextStartedActivity.let {
        // nextStartedActivity removes the intent from the shadow's queue, so each call reads the
        // next started activity, and an intent started without a chooser fails here.
        assertEquals(Intent.ACTION_CHOOSER, it.action)
        it.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun favouritesAskSignedOutUsersToSignInAndAddTheRecipeOnceSignedIn() {
        AppHost.launchMain()
        AppHost.click("Pancakes")
        AppHost.click("Add to favorites")
        AppHost.assertShown("Sign in to add recipes to your favorites")
        AppHost.click("Sign in")
        AppHost.idle(1)
        AppHost.signIn(server) // the state the sign-in flow ends in (AccountTest follows it)
        AppHost.idle()
        AppHost.assertShown("In favorites")
        // Exactly one favourite row for recipe id 5 shows that the recipe was added once after
        // sign-in, not twice.
        assertEquals(1, server.content.rows("private_UserFavoriteRecipes").count { it["Recipe_id"] == 5 })
    }

    @Test
    fun signedInUserAddsTheRecipeToFavouritesThenRemovesIt() {
        AppHost.signIn(server)
        AppHost.launchMain()
        AppHost.click("Pancakes")
        AppHost.click("Add to favorites")
        AppHost.idle()
        AppHost.assertShown("In favorites")
        // The row count goes from 2 after adding to 1 after removing, so the server's content
        // already holds one favourite row before the test.
        assertEquals(2, server.content.rows("private_UserFavoriteRecipes").size)

        AppHost.click("In favorites")
        AppHost.idle()
        AppHost.assertShown("Add to favorites")
        assertEquals(1, server.content.rows("private_UserFavoriteRecipes").size)
    }

    @Test
    fun shareSendsTheRecipeLinkAndThePinOpensTheRecipe() {
        val main = AppHost.launchMain()
        AppHost.click("Borscht")
        AppHost.click(R.id.share)
        AppHost.click("Share")
        // The shared link carries the language as l=en under this class's qualifiers, which set no
        // locale.
        assertEquals("https://recipes.example/borsch?l=en", chosen(main).getStringExtra(Intent.EXTRA_TEXT))

        Thread.sleep(1000) // the share button takes one tap a second, by the wall clock
        AppHost.click(R.id.share)
        AppHost.click("Add to home screen")
        AppHost.idle()
        // single() fails the test if no shortcut, or more than one, was pinned.
        val pinned = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager::class.java).pinnedShortcuts.single()
        assertEquals("Borscht", pinned.shortLabel)
        // The shortcut's intent starts a new main activity, and its whole window is searched for
        // the recipe's title, duration and an ingredient.
        val opened = AppHost.texts(AppHost.launchMain(pinned.intent).window.decorView)
        assertTrue(opened.toString(), opened.containsAll(listOf("Borscht", "2 h 0 min", "Beef")))
    }

    @Test
    @Config(qualifiers = "ru-rRU-w411dp-h3000dp")
    fun contactSupportOffersACallOrAnEmailToSupport() {
        // the host's part: a phone with telephony, set to Russian
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        val main = AppHost.launchMain()
        AppHost.click("Борщ")
        AppHost.click("Contact support")
        AppHost.clickListItem("Call us")
        // The call is started directly with a tel: URI, not through a chooser.
        assertEquals("tel:+10000000000", shadowOf(main).nextStartedActivity.dataString)

        AppHost.click("Contact support")
        AppHost.clickListItem("Email us")
        // The email goes through a chooser; only the mailto: prefix and address are checked, not
        // the query after it.
        assertTrue(chosen(main).dataString!!.startsWith("mailto:support@vendor.example?"))
    }
}
