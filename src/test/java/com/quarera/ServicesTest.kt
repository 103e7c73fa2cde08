/*
 * Exercises app services through the real DI component under Robolectric. The rate-us popup
 * counters and skip delays are driven with the shadowed clock. Also covered are the saved language
 * and country reaching a new activity's configuration, history recipes becoming app shortcuts with
 * pinned ones following the locale, and analytics events reaching the recording analytics shadow.
 * The popup controller, locale provider and default locale are process-wide, so each test resets
 * or restores them.
 */
package com.quarera

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import app.analytics.event.AnalyticsEvent
import app.di.AppComponent
import app.popup.PopupControllerHolder
import app.popup.PopupHandler
import com.quarera.libanalytics.AnalyticsViewModel
import com.quarera.libanalytics.events.Search
import com.quarera.libanalytics.events.recipeOpen
import com.quarera.libpopup.PopupController
import com.quarera.libshortcuts.controllers.ShortcutControllerOver25Api
import com.quarera.libshortcuts.models.ShortcutModel
import com.quarera.modules.FeaturesModule
import com.quarera.screens.MainNavigationActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowShortcutManager
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import stubs.StubServer
import java.time.Duration
import java.util.Locale

/** The rate-us popup's counters, the saved locale, app shortcuts, analytics events. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingFirebaseAnalytics::class, SignInAccountManager::class], instrumentedPackages = ["com.quarera.libpopup"]) // popup reads the shadowed clock
class ServicesTest {
    /**
     * Only the tests that need the stubs start them, so shutdown is skipped when this stays null.
     */
    private var server: StubServer? = null
    /**
     * Read when the test instance is built, before any test changes the default locale, so it can
     * be put back afterwards.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun stop() {
        // Applying the original language and saving null undoes a locale the locale test saved,
        // since the provider outlives the test.
        server?.shutdown()
        // the app's locale provider (FeaturesModule) and the JVM's default locale outlive the test: put back what it changed
        FeaturesModule.appLocaleProvider.get(RuntimeEnvironment.getApplication()).run { applyLocale(defaultLocale.language); saveLocale(null) }
        Locale.setDefault(defaultLocale)
    }

    /** The process-wide controller on empty "popup_client_preferences", as a new install has it. */
    private fun freshPopup(): PopupController {
        val app = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so the new controller reads empty counters.
        app.getSharedPreferences("popup_client_preferences", Context.MODE_PRIVATE).edit().clear().commit()
        // Clearing the holder makes the next getController build a new controller instead of
        // returning the old one.
        PopupControllerHolder.controller = null
        return PopupControllerHolder.INSTANCE.getController(app)
    }

    @Test
    fun rateUsOpensOnceAnyCounterReachesItsThreshold() {
        // The DI component must hand out the same holder controller, or the counters the app bumps
        // would go elsewhere.
        assertSame(freshPopup(), AppComponent.popupRepository(AppHost.component()))
        val counters = listOf<Pair<Int, (PopupHandler) -> Unit>>(
            5 to { it.openApp() }, 5 to { it.setCancelable(false) }, 3 to { it.setCancelable(true) }, 1 to { it.addToFavorites() })
        counters.forEachIndexed { i, (threshold, count) ->
            val popup = freshPopup()
            // For example, openApp four times leaves shouldShow false and the fifth call turns it
            // true. Each counter gets a fresh popup, so the others stay at zero.
            repeat(threshold - 1) { count(popup) }
            assertFalse("counter $i", popup.shouldShow())
            count(popup)
            assertTrue("counter $i", popup.shouldShow())
        }
    }

    @Test
    fun eachSkipWaitsAWeekMoreAndThreeSkipsOrAnAnswerEndTheRateUs() {
        // One favorite already reaches its threshold of 1, so the popup is due from the start.
        val popup = freshPopup().apply { addToFavorites() }
        for (skips in 1..2) {
            popup.show()
            popup.onDismiss()
            // After skip 1 the clock moves 6 days and the popup stays hidden, then 2 more days (8)
            // show it. After skip 2, 13 days hide it and 15 show it.
            ShadowSystemClock.advanceBy(Duration.ofDays(7L * skips - 1))
            assertFalse("skips $skips", popup.shouldShow())
            ShadowSystemClock.advanceBy(Duration.ofDays(2))
            assertTrue("skips $skips", popup.shouldShow())
        }
        popup.show()
        popup.onDismiss()
        // After a third skip, even a year later shouldShow stays false.
        ShadowSystemClock.advanceBy(Duration.ofDays(365))
        assertFalse(popup.shouldShow())

        val answered = freshPopup().apply { addToFavorites() }
        // hide() stands for an answer, after which the popup stays off even with its counter met.
        answered.hide()
        assertFalse(answered.shouldShow())
    }

    @Test
    fun savedLanguageAndCountryApplyToANewActivity() {
        server = AppHost.startServers()
        val settings = AppHost.component().localeRepository()
        settings.setLocale("de")
        // The second call sets the country, so together with "de" the new activity gets the de-AT
        // locale.
        settings.setLocaleIfChanged("AT")
        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java).create().get()
        assertEquals(Locale("de", "AT"), activity.resources.configuration.locales[0])
    }

    @Test
    fun historyRecipesBecomeShortcutsAndPinnedOnesFollowTheLocale() {
        server = AppHost.startServers()
        // Signing in as the stub's test user lets the main screen load that user's history.
        AppHost.signIn(server!!)
        val manager = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager::class.java)
        // the main screen's history collection (the test user viewed recipe 2) becomes the dynamic shortcuts
        Robolectric.buildActivity(MainNavigationActivity::class.java).setup()
        AppHost.idle(5)
        // The test user's history holds one recipe, so exactly one dynamic shortcut is expected.
        val shortcut = manager.dynamicShortcuts.single()
        assertEquals(listOf("2", "Rice porridge"), listOf(shortcut.id, shortcut.shortLabel))
        assertEquals(listOf(Intent.ACTION_VIEW, MainNavigationActivity::class.java.name, "https://recipes.example/rice-porridge?l=en"),
            listOf(shortcut.intent!!.action, shortcut.intent!!.component!!.className, shortcut.intent!!.dataString))

        // one pinned from the share dialog keeps its locale; another locale disables it and drops the dynamic ones
        val controller = AppComponent.shortcutController(AppHost.component())
        assertTrue(controller is ShortcutControllerOver25Api && controller.isSupported())
        runBlocking { controller.addShortcut(ShortcutModel("3", "Recipe 3", "https://recipes.example/recipe-3", "image-3")) }
        val locale = AppHost.component().localeProvider().locale
        assertEquals(locale, manager.pinnedShortcuts.single().extras!!.getString("locale"))
        // Disabled pinned shortcuts live in a static map of the shadow, and that map is read here
        // through reflection.
        val disabled = ReflectionHelpers.getStaticField<Map<String, ShortcutInfo>>(ShadowShortcutManager::class.java, "disabledPinnedShortcuts")
        // Switching to another locale disables the pinned shortcut "3" and clears the dynamic
        // ones. Switching back at the next call re-enables it.
        runBlocking { controller.updateLabel(locale, "xx") }
        assertEquals(listOf<ShortcutInfo>(), manager.dynamicShortcuts)
        assertEquals(setOf("3"), disabled.keys)
        runBlocking { controller.updateLabel("xx", locale) }
        assertEquals(setOf<String>(), disabled.keys)
    }

    @Test
    fun eventsReachFirebaseWithTheirBundles() {
        RecordingFirebaseAnalytics.sent.clear()
        // Built on the component's repository, so events take the app's path to the shadowed
        // analytics.
        val analytics = AnalyticsViewModel(AppHost.component().analyticsRepository())
        analytics.sendEvent(AnalyticsEvent("request_search_query", Search("Borscht")))
        // it is 0 then 1, giving recipe ids 5 and 6, but logEventOnce lets only the first
        // recipe_open through.
        repeat(2) { analytics.logEventOnce(AnalyticsEvent("recipe_open", recipeOpen(it + 5))) }
        // Gives the sending one second of main-looper time before the recorded list is read.
        AppHost.idle(1)
        // Each entry is the event name followed by its bundle as a map, with the search text
        // lower-cased from "Borscht".
        assertEquals(listOf("request_search_query{search_query=borscht}", "recipe_open{recipe_id=5}"), RecordingFirebaseAnalytics.sent)
    }
}
