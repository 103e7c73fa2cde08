package com.quarera.screens

import android.content.Intent
import androidx.browser.customtabs.CustomTabsIntent
import com.quarera.AppHost
import com.quarera.SignInAccountManager
import com.redmond.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer

/** The shopping list's selected recipes bought in the shop. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignInAccountManager::class], qualifiers = "w411dp-h3000dp")
class ShoppingListTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = AppHost.startServers()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun buyingOpensTheShopOnTheOrderAndLeavesTheDeselectedRecipe() {
        AppHost.signIn(server)
        val main = AppHost.launchMain()
        // the two recipes go into the list through their details screens; each addition opens the list
        AppHost.click("Borscht")
        AppHost.click("Add to shopping list")
        repeat(2) { main.onBackPressed() }
        AppHost.idle(1)
        AppHost.click("Pancakes")
        AppHost.click("Add to shopping list")
        AppHost.idle()
        AppHost.click("Pancakes")
        AppHost.click(main.getString(R.string.shopping_list_buy_in_sky_market))
        AppHost.idle()

        val shop = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, shop.action)
        assertTrue(shop.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        assertTrue(shop.dataString, shop.dataString!!.matches(Regex("\\Q${server.baseUrl()}\\E/recipes/selection\\?query_id=[\\w-]+")))
        val texts = AppHost.screenTexts()
        assertTrue(texts.toString(), "Pancakes" in texts)
        assertFalse(texts.toString(), "Borscht" in texts)
    }

    /** One ingredient in kilograms in one recipe and in pieces in another stands as two rows, each in its own unit. */
    @Test
    fun anIngredientInKilogramsAndInPiecesStandsAsTwoRows() {
        AppHost.signIn(server)
        AppHost.launchMain(AppHost.link("baked-potato"))
        AppHost.click("Add to shopping list")
        AppHost.click("Home")
        AppHost.click("Borscht")
        AppHost.click("Add to shopping list")
        AppHost.idle()
        val texts = AppHost.screenTexts()
        // the two rows keep the order the recipes load in
        val potatoQuantities = texts.indices.filter { texts[it] == "Potato" }.map { texts[it + 1] }
        assertEquals(texts.toString(), listOf("1 kg", "3 pcs"), potatoQuantities.sorted())
    }
}
