/*
 * Exercises the local repositories directly on the app's Room database, with no server: one
 * database per test instance, closed after each test. Ids makes each content id stand for itself,
 * so observed rows compare as plain Ints. The tests cover the basket's counts as ingredients are
 * hidden and recipes deselected, the search history's order, filtering and clearing, and the note
 * cache keyed by recipe and by an optional device.
 */
package com.quarera.apistorage

import app.basket.dao.NoteDaoImpl
import app.basket.dao.RecipeOrderDaoImpl
import app.basket.dao.SearchHistoryDaoImpl
import app.content.storage.ContentIdSource
import app.history.model.HistoryItem
import com.quarera.apistorage.database.AppDatabase
import com.quarera.apistorage.repositories.notes.NotesLocalRepositoryImpl
import com.quarera.apistorage.repositories.search.SearchLocalRepository
import com.quarera.apistorage.repositories.shoppingList.ShoppingListLocalRepository
import com.quarera.libnotes.NoteCachingReason
import com.quarera.notes.Note
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** The local repositories over the app's Room database. */
@RunWith(RobolectricTestRunner::class)
class LocalStorageTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a new database, which close
     * shuts after the test.
     */
    private val database = AppDatabase.buildDatabase(RuntimeEnvironment.getApplication())

    /** Content items that are their own ids. */
    private object Ids : ContentIdSource<Int> {
        override suspend fun Int.findId(): Int = this
        override fun observeByIds(itemsIds: List<Int>) = flowOf(itemsIds)
    }

    @After
    fun close() = database.close()

    @Test
    fun basketKeepsAnOrderWithItsIngredientsUntilRemoved() = runBlocking {
        val basket = ShoppingListLocalRepository(RecipeOrderDaoImpl(database), Ids, Ids)
        // Recipe 3 with two ingredients, each a pair of object and id. The id, 5 or 6, is what
        // setIngredientHidden takes, and "en" is the locale the counts are kept under.
        basket.saveOrders(3, listOf(Pair(101, 5), Pair(102, 6)), "en")

        assertEquals(listOf(3 to true), basket.observeRecipes<Int>("en").first().map { it.recipeObj to it.selected })
        assertEquals(listOf(101 to false, 102 to false),
            basket.observeIngredients<Int>(3).first().map { it.ingredientObj to it.hidden })
        assertEquals(2, basket.observeCount("en").first())
        assertEquals(0, basket.observeCount("ru").first())

        basket.setIngredientHidden(5, true)
        assertEquals(listOf(101 to true, 102 to false),
            basket.observeIngredients<Int>(3).first().map { it.ingredientObj to it.hidden })
        // The count covers only visible ingredients of selected recipes. Hiding ingredient 5 takes
        // it from 2 to 1, and deselecting recipe 3 takes it to 0.
        assertEquals(1, basket.observeCount("en").first())
        basket.setRecipeSelected(3, false)
        assertEquals(0, basket.observeCount("en").first())

        basket.deleteRecipe(3)
        assertEquals(emptyList<Int>(), basket.observeRecipes<Int>("en").first())
        assertEquals(emptyList<Int>(), basket.observeIngredients<Int>(3).first())
    }

    @Test
    fun searchHistoryListsNewestFirstAndClears() = runBlocking {
        val history = SearchLocalRepository(SearchHistoryDaoImpl(database))
        history.saveQuery(null, null, "borscht")
        // Sleeping 5 ms gives the two queries distinct times, so newest-first order is fixed.
        Thread.sleep(5)
        history.saveQuery(null, null, "pancakes")
        // The blank query is not listed, and clearHistory later reports 2, so only the two real
        // queries were stored.
        history.saveQuery(null, null, " ")

        assertEquals(listOf("pancakes", "borscht"), history.observeHistory(null, null, "", 10).first().map(HistoryItem::getName))
        // "rsch" matches inside "borscht", so the filter matches substrings, not just prefixes.
        assertEquals(listOf("borscht"), history.observeHistory(null, null, "rsch", 10).first().map(HistoryItem::getName))
        assertEquals(2, history.clearHistory())
        assertEquals(emptyList<String>(), history.observeHistory(null, null, "", 10).first())
    }

    @Test
    fun noteIsCachedPerDeviceAndReadBack() = runBlocking {
        val notes = NotesLocalRepositoryImpl(NoteDaoImpl(database))
        notes.saveNote(Note(null, 3, "Less salt", Date(1000)), NoteCachingReason.ERROR)
        notes.saveNote(Note(2, 3, "Program: stew", Date(2000)), NoteCachingReason.DISMISS)

        // A note saved with a null first field comes back with -1 there, yet getNote with null
        // still finds it.
        assertEquals(Note(-1, 3, "Less salt", Date(1000)), notes.getNote(3, null))
        assertEquals(Note(2, 3, "Program: stew", Date(2000)), notes.getNote(3, 2))
        // Only the note without a device is deleted. The note for device 2 stays.
        notes.deleteNote(3, null)
        assertNull(notes.getNote(3, null))
        assertEquals("Program: stew", notes.getNote(3, 2)?.text)
    }
}
