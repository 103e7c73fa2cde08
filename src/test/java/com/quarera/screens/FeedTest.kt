/*
 * Drives the feed screens under Robolectric on a 3000dp-high screen: the "For you" rows and
 * banners, the categories with their counts, a recipe list's chips, and the filters sheet. The
 * helpers read the screen's texts in order. shownRecipes keeps only the eight stub recipe titles,
 * chips reads the filter chips in child order, and assertShown requires its texts to appear
 * consecutively. Each test starts its own stub servers and launches the main screen before tapping
 * through.
 */
package com.quarera.screens

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputLayout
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

/** The "For you" feed, the categories, a recipe list's chips, the filters. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignInAccountManager::class], qualifiers = "w411dp-h3000dp")
class FeedTest {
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

    /**
     * The eight recipe titles in the stub data. shownRecipes keeps their order and duplicates,
     * because one recipe can appear in several rows.
     */
    private val recipes = setOf("Borscht", "Rice porridge", "Apple charlotte", "Beef stew", "Pancakes", "Minestrone", "Baked potatoes", "Tomato risotto")

    /** The recipe titles on screen, top to bottom. */
    private fun shownRecipes() = AppHost.screenTexts().filter { it in recipes }

    /**
     * Reads the filters group's children in order; the cast throws if any child is not a Chip.
     */
    private fun chips() = (AppHost.find { it.id == R.id.filters } as ViewGroup).let { group -> (0 until group.childCount).map { (group.getChildAt(it) as Chip).text.toString() } }

    /** The texts shown one after another. */
    private fun assertShown(vararg texts: String) = AppHost.screenTexts().let { assertTrue(it.toString(), java.util.Collections.indexOfSubList(it, texts.toList()) >= 0) }

    /**
     * Taps the expandAll button inside the collection title's own parent, so the "See all" of that
     * row is used rather than the first one on screen.
     */
    private fun seeAll(collection: String) {
        (AppHost.find { it is TextView && it.text == collection }!!.parent as View).findViewById<View>(R.id.expandAll).performClick()
        AppHost.idle()
    }

    /**
     * Returns the EditText inside the TextInputLayout with that id.
     */
    private fun caloriesField(id: Int) = (AppHost.find { it.id == id } as TextInputLayout).editText as EditText

    @Test
    fun forYouShowsDevicesFavouritesBannersAndRowsAndSeeAllOpensTheWholeList() {
        AppHost.signIn(server)
        AppHost.launchMain()
        assertShown("All recipes", "Add device", "Multicookers", "Kitchen cooker", "Favorites", "See all", "Borscht")
        // Borscht, Pancakes and Rice porridge each appear twice, because they show in more than
        // one row.
        assertEquals(listOf("Borscht", "Pancakes", "Rice porridge", "Borscht", "Tomato risotto", "Minestrone", "Pancakes", "Rice porridge"), shownRecipes())
        assertShown("Popular recipes", "See all", "Pancakes")
        assertShown("New recipes", "See all", "Tomato risotto")
        // a dot per banner: the user's country (RU) has its own banner besides the common one
        assertEquals(2, (AppHost.find { it.id == R.id.dots } as ViewGroup).childCount)

        seeAll("Popular recipes")
        // The whole popular list, in the order the server ranks it.
        assertEquals(listOf("Pancakes", "Rice porridge", "Borscht", "Apple charlotte", "Beef stew", "Baked potatoes", "Tomato risotto", "Minestrone"), shownRecipes())
        assertTrue(AppHost.screenTexts().contains("Popular recipes"))
    }

    @Test
    fun bannerLinkOpensItsRecipe() {
        AppHost.launchMain()
        (AppHost.find { it.id == R.id.banner }!!.parent as View).performClick()
        AppHost.idle()
        AppHost.screenTexts().let { assertTrue(it.toString(), it.containsAll(listOf("Apple charlotte", "Flour", "Sugar"))) }
    }

    @Test
    fun categoriesShowTheirCountsAndACollectionGridOpensACategory() {
        AppHost.launchMain()
        AppHost.click("Categories")
        // Each category is followed by its recipe count.
        assertShown("Dishes", "See all", "Soups", "2", "Desserts", "2", "Main dishes", "4", "Cooking methods")
        assertShown("Cuisines", "See all", "Italian", "2", "Russian", "3", "Diets", "See all", "Vegetarian", "4")

        // The first "See all" on screen belongs to Dishes, so only that collection's grid opens.
        AppHost.click("See all")
        assertShown("Dishes", "Soups", "2", "Desserts", "2", "Main dishes", "4")
        assertFalse(AppHost.screenTexts().contains("Cuisines"))

        AppHost.click("Desserts")
        AppHost.idle()
        // Two recipes, matching the count of 2 shown for Desserts.
        assertEquals(listOf("Apple charlotte", "Pancakes"), shownRecipes())
    }

    @Test
    fun removingTheTagChipWidensTheList() {
        AppHost.launchMain()
        AppHost.click("Categories")
        AppHost.click("Soups")
        AppHost.idle()
        // The tag's chip comes first, then "All recipes".
        assertEquals(listOf("Soups", "All recipes"), chips())
        assertEquals(listOf("Borscht", "Minestrone"), shownRecipes())
        // the toolbar stands above the chips and the list, not over them
        val list = AppHost.find { it.id == R.id.recipes }!!
        // The toolbar's bottom edge must not reach below the list's top edge.
        assertTrue((list.parent as View).findViewById<View>(R.id.toolbar).bottom <= list.top)

        (AppHost.find { it is Chip && it.text == "Soups" } as Chip).performCloseIconClick()
        AppHost.idle()
        assertEquals(listOf("All recipes"), chips())
        // Compared as a set, because only membership is checked here, not order.
        assertEquals(recipes, shownRecipes().toSet())
    }

    @Test
    fun filtersNarrowTheListAndAFromAboveTheToShowsTheError() {
        AppHost.launchMain()
        seeAll("Popular recipes")
        AppHost.click("Filters")
        assertTrue(AppHost.screenTexts().toString(), "Calories" in AppHost.screenTexts())
        AppHost.click("Vegetarian")
        caloriesField(R.id.calories_to).setText("150")
        // A "from" value of 200 above the "to" value of 150 must produce the error; a "from" of 20
        // must clear it.
        caloriesField(R.id.calories_from).setText("200")
        AppHost.idle(1)
        assertTrue(AppHost.screenTexts().contains("Must be lower than 150"))
        caloriesField(R.id.calories_from).setText("20")
        AppHost.idle(1)
        assertFalse(AppHost.screenTexts().contains("Must be lower than 150"))
        AppHost.click("30–60 min")
        AppHost.idle()
        AppHost.click("Show recipes")
        AppHost.idle()
        // vegetarian, 20-150 kcal per 100 g, cooked in 30 to 60 minutes
        assertEquals(listOf("All recipes", "20–150 kcal", "30–60 min", "Vegetarian"), chips())
        // Only these two recipes meet all three filters.
        assertEquals(listOf("Rice porridge", "Baked potatoes"), shownRecipes())
    }
}
