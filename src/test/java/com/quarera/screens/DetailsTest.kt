/*
 * Drives the recipe details page under Robolectric: its times, nutrition and ingredients, a note
 * written in the editor, and checked ingredients sent to the shopping list. The 3000dp-high screen
 * lets long pages lay out in full, so their texts can be read without scrolling.
 */
package com.quarera.screens

import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import org.robolectric.annotation.Config
import stubs.StubServer

/** A recipe opened from the feed, its note, its ingredients on the shopping list. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignInAccountManager::class], qualifiers = "w411dp-h3000dp")
class DetailsTest {
    /**
     * Started before and shut down after every test.
     */
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = AppHost.startServers()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun borschtFromTheFeedShowsTimeNutritionAndIngredients() {
        AppHost.launchMain()
        AppHost.click("Borscht")
        // The values must appear in this order, matching the stub recipe's total time, nutrition
        // and ingredient amounts.
        AppHost.assertShown("Borscht", "2 h 0 min", "90", "5 g", "3 g", "11 g", "Beef", "500 g", "Potato", "3 pcs", "Salt", "1 tsp")
        // Matched by prefix because the step text continues after its first sentence.
        assertTrue(AppHost.screenTexts().any { it.startsWith("1. Prepare the ingredients.") })
    }

    @Test
    fun noteWrittenInTheEditorShowsOnTheDetailsPage() {
        AppHost.signIn(server)
        val main = AppHost.launchMain()
        AppHost.click("Borscht")
        AppHost.click("Add a note")
        (AppHost.find { it.id == R.id.noteInput } as EditText).setText("More beets")
        // The note is typed and the editor is left with Back; the details page must then show the
        // note in place of its "Add a note" prompt.
        main.onBackPressed()
        AppHost.idle()
        AppHost.assertShown("More beets")
        assertFalse(AppHost.screenTexts().contains("Add a note"))
    }

    @Test
    fun ingredientsLeftCheckedGoToTheShoppingListAndTheBadgeCountsThem() {
        AppHost.signIn(server)
        val main = AppHost.launchMain()
        AppHost.click("Borscht")
        // Tapping Onion unchecks it, so only the ingredients still checked are sent.
        AppHost.click("Onion")
        AppHost.click("Add to shopping list")
        AppHost.idle()
        // the list opens: the recipe, its checked ingredients, a teaspoon of salt in grams
        AppHost.assertShown("Borscht", "Beef", "500 g", "Potato", "Carrot", "Salt", "7 g")
        assertFalse(AppHost.screenTexts().contains("Onion"))
        // Four items, traced from the list above: Beef, Potato, Carrot and Salt, with Onion left
        // out.
        assertEquals(4, main.findViewById<BottomNavigationView>(R.id.bottomNavigation).getBadge(R.id.navbarItemShoppingList)!!.number)

        // back on the details page, its nutrition is shown again
        main.onBackPressed()
        AppHost.idle()
        // Onion shows again on the details page, because unchecking it only kept it off the list.
        AppHost.assertShown("Borscht", "90", "5 g", "3 g", "11 g", "Onion")
    }
}
