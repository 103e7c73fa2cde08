/*
 * Exercises the user-data repositories from AppHost's component, both signed out and signed in
 * through AppHost.signIn. Each write's own Boolean or count is checked first, and the outcome is
 * then read back by waiting on the observe flows through await, because the written data reaches
 * those flows asynchronously. The same add, rename and remove sequence for a device is run signed
 * out and signed in, and the stub's tables show which path was taken. The notes test drives
 * NotesViewModel through a save that fails, the cached copy, and a later successful resend.
 */
package com.quarera.apiapollo

import android.accounts.AccountManager
import androidx.lifecycle.SavedStateHandle
import app.basket.dao.NoteDaoImpl
import app.di.AppComponent
import com.quarera.AppHost
import com.quarera.SignInAccountManager
import com.quarera.apistorage.repositories.notes.NotesLocalRepositoryImpl
import com.quarera.features.recipes.RecipeDescriptionContext
import com.quarera.notes.Note
import com.quarera.screens.details.recipe.NotesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.StubServer
import java.util.Date

/** My devices, favorites, history and notes through AppComponent's repositories and the stub. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignInAccountManager::class])
class UserDataTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = AppHost.startServers()
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Blocks until the flow emits a value that passes check and returns that value. If no such
     * value comes within 20 seconds, a TimeoutCancellationException fails the test.
     */
    private fun <T> Flow<T>.await(check: (T) -> Boolean): T = runBlocking { withTimeout(20_000) { first(check) } }

    /** Adds catalog device 2 as preferred, renames it, removes it; [others] are the user's devices already there. */
    private fun addRenameRemove(others: List<String>) {
        val devices = AppHost.component().userDevicesRepository()
        assertTrue(runBlocking { devices.updateDevice(2, "Oven", true).first() })
        val added = devices.observeCurrentDevice().await { it != null }!!
        assertEquals(2, added.device!!.deviceId)
        // The new device is listed before the user's existing ones, so signed in the names read
        // Oven and then Kitchen cooker.
        assertEquals(listOf("Oven") + others, devices.observeDevices().await { it.size == others.size + 1 }.map { it.name })

        assertTrue(runBlocking { devices.renameDevice(added.id, "Big oven") as Boolean })
        // Only the wait matters here: it returns once the renamed entry shows up in the flow.
        devices.observeDevices().await { list -> list.any { it.id == added.id && it.name == "Big oven" } }

        // DeviceRepository.isDeviceOnline is the removal, which also drops the preferred device
        assertTrue(runBlocking { devices.isDeviceOnline(added.id) as Boolean })
        assertEquals(others, devices.observeDevices().await { it.size == others.size }.map { it.name })
        assertNull(devices.observeCurrentDevice().await { it == null })
    }

    @Test
    fun deviceAddedRenamedAndRemovedSignedOutIsKeptLocally() {
        addRenameRemove(emptyList())
        // Signed out, the stub's device table still has only its single existing row.
        assertEquals(1, server.content.rows("private_UserDevice").size)
    }

    @Test
    fun deviceAddedRenamedAndRemovedSignedInGoesThroughTheServer() {
        AppHost.signIn(server)
        addRenameRemove(listOf("Kitchen cooker"))
        // Signed in, the server's table holds a row for catalog device 2 under the new name, which
        // shows the rename reached the server.
        val row = server.content.rows("private_UserDevice").single { it["Device_id"].toString() == "2" }
        assertEquals("Big oven", row["name"])
    }

    @Test
    fun favoriteAddedAndRemovedWithAndWithoutADevice() {
        AppHost.signIn(server)
        val favorites = AppHost.component().favoriteRepository()
        // Adds recipe 3 once with no device and once for device 1, which gives two favorites for
        // that recipe.
        assertTrue(runBlocking { favorites.toggleFavorite(null, 3) as Boolean })
        assertTrue(runBlocking { favorites.toggleFavorite(1, 3) as Boolean }) // the user's device 1
        val both = favorites.observeFavoritesByRecipe(3).await { it.size == 2 }
        assertEquals(listOf(1), favorites.observeFavoritesByRecipeAndDevice(3, 1).await { true }.map { it.deviceId })
        // The null-device query returns both favorites. Sorting with null taken as 0 makes their
        // order fixed before comparing.
        assertEquals(listOf(null, 1), favorites.observeFavoritesByRecipeAndDevice(3, null).await { true }.map { it.deviceId }.sortedBy { it ?: 0 })

        assertEquals(2, runBlocking { favorites.addFavorites(both.map { it.id }) }) // the removal, by favorite ids
        favorites.observeFavoritesByRecipe(3).await { it.isEmpty() }
        // A favorite of recipe 1 from the stub's data is the only one left.
        assertEquals(listOf(1), favorites.observeAllFavorites().await { true }.map { it.recipeId })
    }

    @Test
    fun recipeOpenedLandsInHistoryNewestFirst() {
        AppHost.signIn(server)
        val history = AppHost.component().userHistoryRepository()
        // The recipe id and device id are passed in the order the assertion reads them, (4, 1).
        // The entry that was already there, recipe 2 with no device, comes after the new one.
        runBlocking { history.saveRecipeLink(1, 4) }
        val links = history.observeRecipeLinks().await { it.size == 2 }
        assertEquals(listOf(4 to 1, 2 to null), links.map { it.recipeId to it.deviceId })
    }

    /** The notes cache as AppComponent hands it to the editor. */
    private val localNotes by lazy { NotesLocalRepositoryImpl(NoteDaoImpl(AppHost.component().appDatabase())) }

    private fun notesEditor(recipeId: Int): NotesViewModel {
        val component = AppHost.component()
        // The editor reads its recipe and its context from these SavedStateHandle keys.
        val handle = SavedStateHandle(mapOf("recipeId" to recipeId, "recipeDescriptionContext" to RecipeDescriptionContext(null, null, null, null)))
        return NotesViewModel(localNotes, AppComponent.userNotesRepository(component), handle, component.analyticsRepository())
    }

    /** The editor's save: collected off the main thread as EditNotesDialogFragment does, the text set on stop. */
    private fun NotesViewModel.save(text: String): Boolean {
        // The collector starts before the note is set, so the save result is not emitted before
        // anything is listening.
        val saved = CoroutineScope(Dispatchers.IO).async { saveChannel.first() }
        localNote.value = Note(null, recipeId, text, Date())
        // The looper is stepped at most 20 times, and stepping stops once the result has arrived.
        // getCompleted throws IllegalStateException if it still has not arrived.
        repeat(20) { if (!saved.isCompleted) AppHost.idle(1) }
        return saved.getCompleted()
    }

    @Test
    fun noteSavedWhileTheServerFailsIsCachedAndSentLater() {
        val account = AppHost.signIn(server)
        // With the access token revoked, the server refuses the save, which sends the note into
        // the local cache.
        server.accounts.revoke(AccountManager.get(RuntimeEnvironment.getApplication()).peekAuthToken(account, AppHost.component().accountConfig().authTokenType))
        assertFalse(notesEditor(4).save("More salt"))
        assertEquals("More salt", runBlocking { localNotes.getNote(4, null) }!!.text)

        // signed in again, the editor opens on the cached note and sends it
        AppHost.signIn(server)
        val editor = notesEditor(4)
        // An active observer is needed for activeNote to load. idle(2) then lets the cached note
        // arrive.
        editor.activeNote.observeForever { }
        AppHost.idle(2)
        assertEquals("More salt", editor.activeNote.value!!.text)
        assertTrue(editor.save(editor.activeNote.value!!.text!!))
        // A successful send clears the cached copy, and the server then returns the note text.
        assertNull(runBlocking { localNotes.getNote(4, null) })
        assertEquals("More salt", AppComponent.userNotesRepository(AppHost.component()).getNote(4, null).await { it != null }!!.text)
    }
}
