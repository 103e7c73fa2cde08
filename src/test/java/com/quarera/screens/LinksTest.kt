package com.quarera.screens

import com.quarera.AppHost
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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

    @Test
    fun unknownLinkOpensRecipeNotFoundAndKnownLinkOpensDetails() {
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java, AppHost.link("no-such-recipe")).setup()
        AppHost.idle()
        assertTrue(AppHost.screenTexts().toString(), "Recipe not found" in AppHost.screenTexts())

        // The running (singleTop) activity receives the next link.
        main.newIntent(AppHost.link("borsch"))
        AppHost.idle()
        val texts = AppHost.screenTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Borscht", "Ingredients", "Beef")))
        assertFalse(texts.toString(), "Recipe not found" in texts)
    }
}
