/*
 * Exercises the device features: the catalog's groups, adding a named device signed out and signed
 * in, renaming and removing a device from its chip's menu, and choosing the active device chip.
 * The UI tests go through AppHost taps and idles and read the screen's texts. The view-model tests
 * build UserDevicesViewModel and DevicesViewModel from AppComponent's real repositories, wrapped
 * in delegating objects that delay or repeat a single flow. This forces one source to answer after
 * another, and each test checks that the late answer does not overwrite a name typed by the user
 * or a group chosen since.
 */
package com.quarera.screens

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import com.quarera.AppHost
import com.quarera.SignInAccountManager
import com.quarera.screens.devices.DevicesViewModel
import com.quarera.screens.devices.UserDevicesViewModel
import com.redmond.R
import com.quarera.features.devices.Device
import com.quarera.features.devices.DevicesGroup
import com.quarera.features.filters.ContentFilter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import app.di.AppComponent
import p.h.devices.DeviceRepository
import p.h.t.devices.FilteredDeviceSource
import stubs.StubServer

/** The catalog's groups, adding a device signed out and signed in; rename and remove a device from its chip, choose the active device, signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignInAccountManager::class])
class DevicesTest {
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

    /** Long-presses the device chip showing [chip], then picks [action] in its menu (menu_edit_device). */
    private fun chipMenu(chip: String, action: String) {
        var view = AppHost.find { it is TextView && it.text.toString() == chip } ?: error("no chip $chip: ${AppHost.screenTexts()}")
        while (!view.isLongClickable) view = view.parent as View
        view.performLongClick()
        AppHost.idle(1)
        AppHost.clickListItem(action)
    }

    /**
     * Signed out, "Not now" dismisses the sign-in prompt; the chosen group decides which models
     * the grid shows.
     */
    @Test
    fun signedOutTheCatalogsGroupsSwitchTheGridAndTheNamedDeviceShowsAsAChip() {
        AppHost.launchMain()
        AppHost.click("Add device")
        AppHost.click("Not now")
        AppHost.idle()
        assertTrue(AppHost.screenTexts().toString(), AppHost.screenTexts().containsAll(listOf("Multicookers", "Ovens", "rmc-m800s", "rmc-cbd100s")))

        AppHost.click("Ovens")
        AppHost.idle()
        assertTrue(AppHost.screenTexts().toString(), "sky-oven" in AppHost.screenTexts() && "rmc-m800s" !in AppHost.screenTexts())

        AppHost.click("sky-oven")
        AppHost.idle()
        val name = AppHost.find { it is EditText } as EditText
        // An empty name must disable the Done button; the idle lets the name check update it
        // before it is read.
        name.setText("")
        AppHost.idle(1)
        assertFalse(AppHost.find { it.id == R.id.readyButton }!!.isEnabled)
        name.setText("Oven")
        AppHost.idle(1)
        assertTrue(AppHost.find { it.id == R.id.readyButton }!!.isEnabled)
        AppHost.click("Done")
        AppHost.idle()
        assertTrue(AppHost.screenTexts().toString(), AppHost.screenTexts().containsAll(listOf("All recipes", "Oven", "Add device")))
    }

    @Test
    fun signedInTheNamedDeviceIsAddedOnTheServerAndShowsAsAChip() {
        AppHost.signIn(server)
        AppHost.launchMain()
        AppHost.click("Add device")
        AppHost.idle()
        AppHost.click("rmc-cbd100s")
        AppHost.idle()
        (AppHost.find { it is EditText } as EditText).setText("Pressure cooker")
        AppHost.click("Done")
        AppHost.idle()
        assertTrue(AppHost.screenTexts().toString(), AppHost.screenTexts().containsAll(listOf("Kitchen cooker", "Pressure cooker")))
        // The new device is expected as the last row of the server's user-device table.
        assertEquals("Pressure cooker", server.content.rows("private_UserDevice").last()["name"])
    }

    @Test
    fun renameThenRemoveShowOnTheChipsAtOnce() {
        AppHost.signIn(server)
        AppHost.launchMain()
        chipMenu("Kitchen cooker", "Rename")
        (AppHost.find { it is EditText } as EditText).setText("Stove")
        AppHost.click(R.id.rename)
        AppHost.idle()
        assertTrue(AppHost.screenTexts().toString(), "Stove" in AppHost.screenTexts() && "Kitchen cooker" !in AppHost.screenTexts())

        chipMenu("Stove", "Remove")
        assertTrue(AppHost.screenTexts().toString(), "Remove Stove?" in AppHost.screenTexts())
        AppHost.click(R.id.ok)
        AppHost.idle()
        // After confirming, a toast reports the removal, and the chip row falls back to "All
        // recipes".
        assertEquals("Device removed", ShadowToast.getTextOfLatestToast())
        assertFalse(AppHost.screenTexts().toString(), "Stove" in AppHost.screenTexts())
        assertTrue(AppHost.screenTexts().toString(), "All recipes" in AppHost.screenTexts())
    }

    /** Signed in with a second appliance, an oven, as adding a device leaves it on the server. */
    private fun signInWithAnOven() {
        AppHost.signIn(server)
        server.content.rows("private_UserDevice").add(HashMap(server.content.rows("private_UserDevice")[0]).apply {
            put("id", 2); put("Device_id", 3); put("name", "Oven")
        })
    }

    /** The device chips drawn as chosen. */
    private fun chosenChips(): List<String> {
        // Climbs from the "All recipes" text to the item that is a direct child of the chip
        // RecyclerView. Only children attached to that RecyclerView are checked for isSelected,
        // and each selected chip is reported as its joined texts.
        var chip = AppHost.find { it is TextView && it.text.toString() == "All recipes" }!!
        while (chip.parent !is RecyclerView) chip = chip.parent as View
        return (chip.parent as RecyclerView).children.filter { it.isSelected }.map { AppHost.texts(it).joinToString() }.toList()
    }

    @Test
    fun chosenDeviceFiltersTheFeedAndItsRowStaysAfterSearch() {
        signInWithAnOven()
        val main = AppHost.launchMain()
        assertTrue(AppHost.screenTexts().toString(), "Borscht" in AppHost.screenTexts())

        AppHost.click("Oven")
        AppHost.idle()
        // Borscht has no oven programme: the favourites row no longer shows it.
        assertFalse(AppHost.screenTexts().toString(), "Borscht" in AppHost.screenTexts())

        AppHost.click(R.id.search)
        AppHost.idle()
        assertTrue(AppHost.screenTexts().toString(), AppHost.screenTexts().containsAll(listOf("Oven", "Apple charlotte")))
        main.onBackPressed()
        AppHost.idle()
        assertTrue(AppHost.screenTexts().toString(), AppHost.screenTexts().containsAll(listOf("Device", "All recipes", "Oven", "Kitchen cooker")))
    }

    @Test
    fun switchingDevicesLeavesOneChipChosen() {
        signInWithAnOven()
        AppHost.launchMain()
        for (device in listOf("Kitchen cooker", "Oven", "All recipes")) {
            AppHost.click(device)
            AppHost.idle()
            assertTrue(chosenChips().toString(), chosenChips().singleOrNull()?.contains(device) == true)
        }
    }

    /** The dialogs' name for a device: the user's name for it or the typed one, before its model's, whichever source answers last. */
    @Test
    fun theDialogsNameTheDeviceByItsUsersNameWhenTheModelAnswersLast() {
        AppHost.signIn(server)
        val app = AppHost.component()
        // Delegates everything to the real repository except the model lookup, which starts 2 000
        // ms late, so the user's device name arrives before the model's.
        val lateModel = object : FilteredDeviceSource by app.devicesRepository() {
            override fun loadDevicesByIds(deviceIds: List<Int>) = app.devicesRepository().loadDevicesByIds(deviceIds).onStart { delay(2_000) }
        }
        val viewModel = UserDevicesViewModel(app.userDevicesRepository(), lateModel, app.connectivityLiveData(), app.favoriteRepository(),
            SavedStateHandle(mapOf("deviceId" to 1)))
        val names = mutableListOf<String>()
        viewModel.deviceName.observeForever { names += it }
        // The idle has to outlast the delay so that the model's late answer has arrived before the
        // last name is read.
        AppHost.idle(4)
        assertEquals("Kitchen cooker", names.last())
        // No idle follows: the typed name must reach deviceName at once and win over both sources.
        viewModel.nameInput.value = "Stove"
        assertEquals("Stove", names.last())
    }

    @Test
    fun aTypedNameOfFiftyCharactersStandsWhenTheUsersDevicesComeAgain() {
        AppHost.signIn(server)
        val app = AppHost.component()
        var lists = 0
        // Takes one snapshot of the user's devices and emits it twice, 2 000 ms apart. lists
        // counts the emissions, so the test can wait for each one.
        val twice = object : DeviceRepository<Device> by app.userDevicesRepository() {
            override fun observeDevices() = flow {
                val devices = app.userDevicesRepository().observeDevices().first()
                repeat(2) { lists++; emit(devices); delay(2_000) }
            }
        }
        val viewModel = UserDevicesViewModel(twice, app.devicesRepository(), app.connectivityLiveData(), app.favoriteRepository(),
            SavedStateHandle(mapOf("deviceId" to 1)))
        val names = mutableListOf<String>()
        viewModel.deviceName.observeForever { names += it }
        // An observer is attached so isNameValid is kept up to date and its value can be read at
        // the end.
        viewModel.isNameValid.observeForever {}
        // Idles up to 20 times until the first list has come, then idles once more so the view
        // model has handled it.
        repeat(20) { if (lists == 0) AppHost.idle(1) }
        AppHost.idle(1)
        // "Stove" is 5 characters, so 45 '!' are added to make exactly 50.
        val typed = "Stove".padEnd(50, '!')
        viewModel.nameInput.value = typed
        // Waits for the second emission. The typed 50-character name must survive it, and must
        // still count as valid.
        repeat(20) { if (lists < 2) AppHost.idle(1) }
        AppHost.idle(1)
        assertEquals(2, lists)
        assertEquals(typed, names.last())
        assertEquals(true, viewModel.isNameValid.value)
    }

    @Test
    fun addingADeviceThatTheServerNeverGetsReportsFailure() {
        AppHost.signIn(server)
        server.shutdown()
        // With the server down, the first value of updateDevice must be false. withTimeout throws
        // if none comes within 30 000 ms, which fails the test instead of letting it hang.
        assertFalse(runBlocking { withTimeout(30_000) { AppHost.component().userDevicesRepository().updateDevice(2, "Oven", true).first() } })
    }

    /** A group chosen while the last group's devices still load shows its own devices, whenever the last group's answer comes. */
    @Test
    fun aGroupChosenWhileTheLastOneLoadsKeepsItsOwnDevices() {
        val app = AppHost.component()
        // The same filter is used for the group lookup, the device loads and the view model's
        // "tag" state, so all of them ask about the same catalog.
        val filter = AppComponent.contentFiltersRepository(app).getCurrentFilter()
        // The test needs at least two groups, since it indexes groups[1].
        val groups = runBlocking { app.devicesRepository().loadGroups(filter).first() }
        val slowFirstGroup = object : FilteredDeviceSource by app.devicesRepository() {
            override fun loadDevices(filter: ContentFilter, group: DevicesGroup) =
                app.devicesRepository().loadDevices(filter, group).onStart { if (group == groups[0]) delay(2_000) }
        }
        val viewModel = DevicesViewModel(slowFirstGroup, app.connectivityLiveData(), SavedStateHandle(mapOf("tag" to filter)))
        val lists = mutableListOf<List<Device>>()
        viewModel.devices.observeForever { lists += it }
        viewModel.currentGroup.value = groups[0]
        // Set immediately after the first group, while the first group's load is still waiting.
        viewModel.currentGroup.value = groups[1]
        AppHost.idle(4)
        val secondGroupDevices = runBlocking { app.devicesRepository().loadDevices(filter, groups[1]).first() }
        // A non-empty list is required, so that an empty answer cannot make the equality below
        // pass by chance.
        assertTrue(secondGroupDevices.isNotEmpty())
        assertEquals(secondGroupDevices, lists.last())
    }
}
