package com.quarera.screens

import android.content.Intent
import android.net.Uri
import com.quarera.AppHost
import com.redmond.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.StubServer

/** A link to an unknown recipe opens the "Recipe not found" page, a link to a known one its details. */
@RunWith(RobolectricTestRunner::class)
class LinksTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = AppHost.startServers()
    }

    @After
    fun stop() = server.shutdown()

    private fun link(slug: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        return Intent(Intent.ACTION_VIEW, Uri.parse("https://${app.getString(R.string.deeplink_host)}/$slug"), app, MainNavigationActivity::class.java)
    }

    @Test
    fun unknownLinkOpensRecipeNotFoundAndKnownLinkOpensDetails() {
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java, link("no-such-recipe")).setup()
        AppHost.idle()
        assertTrue(AppHost.screenTexts().toString(), "Recipe not found" in AppHost.screenTexts())

        // The running (singleTop) activity receives the next link.
        main.newIntent(link("borsch"))
        AppHost.idle()
        val texts = AppHost.screenTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Borscht", "Ingredients", "Beef")))
        assertFalse(texts.toString(), "Recipe not found" in texts)
    }
}
