package com.quarera

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.AbsListView
import android.widget.TextView
import app.account.UserAccount
import com.google.firebase.analytics.FirebaseAnalytics
import app.di.AppComponent
import app.popup.PopupControllerHolder
import com.quarera.apistorage.database.AppDatabase
import com.quarera.features.locale.AppLocaleProvider
import com.quarera.modules.FeaturesModule
import com.quarera.accountprovider.user.User
import com.quarera.screens.MainNavigationActivity
import com.redmond.R
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAccountManager
import org.robolectric.shadows.ShadowLooper
import p.h.o.model.AccessToken
import stubs.Accounts
import stubs.StubServer
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Firebase Analytics as the app's FirebaseEventSender reaches it: records what it is sent (test only). */
@Implements(FirebaseAnalytics::class)
class RecordingFirebaseAnalytics {
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        sent += name + params!!.keySet().associateWith { params.get(it) }
    }

    companion object {
        val sent = mutableListOf<String>()
    }
}

/** Robolectric's AccountManager lacks notifyAccountAuthenticated, which sign-in calls (it records the time on a device). */
@Implements(AccountManager::class)
open class SignInAccountManager : ShadowAccountManager() {
    @Implementation
    protected fun notifyAccountAuthenticated(account: Account) = true
}

/** The host's part for tests and the start example: the stub servers, the server setting, the main looper. */
object AppHost {
    /** Starts the stubs and points the app's server setting at them (call inside the Robolectric test). */
    fun startServers(): StubServer {
        resetHolders()
        val server = StubServer().start()
        RuntimeEnvironment.getApplication().getSharedPreferences("env_preferences", Context.MODE_PRIVATE)
            .edit().putString("PREF_SERVER_URL", server.baseUrl()).commit()
        return server
    }

    /** Process-wide holders outlive one test: a fresh rate-us controller, database, locale provider and default Locale (isolation only). */
    private fun resetHolders() {
        val app = RuntimeEnvironment.getApplication()
        PopupControllerHolder.controller = null
        AppDatabase.instance = null
        FeaturesModule.appLocaleProvider.value = AppLocaleProvider(app.getSharedPreferences("features_preferences", Context.MODE_PRIVATE), app)
        Locale.setDefault(app.resources.configuration.locales[0])
    }

    /** The app's own DI component, as RfsApplication built it. */
    fun component(): AppComponent = (RuntimeEnvironment.getApplication() as RfsApplication).generatedComponent() as AppComponent

    /** The state sign-in ends in (AccountViewModel: saveUserAccount) for the stub's test user; needs [SignInAccountManager]. */
    fun signIn(server: StubServer, expiration: Long = System.currentTimeMillis() + 3_600_000): Account {
        val tokens = server.accounts.issueTokens(Accounts.TEST_USER_ID)
        val type = component().accountConfig().accountType
        val user = User(Accounts.TEST_USER_NAME, Accounts.TEST_USER_EMAIL, Accounts.TEST_USER_ID, "RU")
        val account = Account(user.email, type)
        component().accountRepository().saveUserAccount(UserAccount(account.name, account, Bundle(), expiration, user, type,
            AccessToken(tokens["access_token"] as String, 3600, "bearer", "recipes", tokens["refresh_token"] as String)))
        idle(1)
        return account
    }

    /** Runs the main looper while the app's background work (network, database) answers. */
    fun idle(seconds: Int = 3) = repeat(seconds * 10) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(30)
    }

    /** The text of every shown TextView (buttons and tabs included), top to bottom. */
    fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView && view.isShown && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /** The app link to the recipe with [slug], as MainNavigationActivity receives it. */
    fun link(slug: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        return Intent(Intent.ACTION_VIEW, Uri.parse("https://${app.getString(R.string.deeplink_host)}/$slug"), app, MainNavigationActivity::class.java)
    }

    /** The main shell as a link or the launcher's "Continue without signing in" opens it, its first screen loaded. */
    fun launchMain(intent: Intent = Intent(RuntimeEnvironment.getApplication(), MainNavigationActivity::class.java)): MainNavigationActivity =
        Robolectric.buildActivity(MainNavigationActivity::class.java, intent).setup().get().also { idle() }

    /** Every window's root (activity, dialogs, sheets, pop-ups), the newest first. */
    fun windows(): List<View> = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.map { wm.getRootView(it) } }.reversed()

    /** The first shown view in any window that matches [test]. */
    fun find(test: (View) -> Boolean): View? = windows().firstNotNullOfOrNull { find(it, test) }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (view.isShown && test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /** Taps what the user sees as [text]: the shown text view with that text, or its nearest clickable parent. */
    fun click(text: String) {
        var view = find { it is TextView && it.text.toString() == text } ?: error("\"$text\" not on screen: ${windows().flatMap { texts(it) }}")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        idle(1)
    }

    /** Taps the row showing [text] in a shown list: a context menu, a dialog's list, a drop-down. */
    fun clickListItem(text: String) {
        var view = find { it is TextView && it.text.toString() == text } ?: error("\"$text\" not on screen: ${screenTexts()}")
        while (view.parent !is AbsListView) view = view.parent as View
        val list = view.parent as AbsListView
        val position = list.getPositionForView(view)
        list.performItemClick(view, position, list.getItemIdAtPosition(position))
        idle(1)
    }

    /** Taps the shown view with this id. */
    fun click(id: Int) {
        (find { it.id == id } ?: error("view ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)} not on screen")).performClick()
        idle(1)
    }

    /** The shown texts of every window. */
    fun screenTexts(): List<String> = windows().flatMap { texts(it) }

    /** Fails unless every one of [texts] is shown in some window. */
    fun assertShown(vararg texts: String) = screenTexts().let { assertTrue(it.toString(), it.containsAll(texts.toList())) }

    /** Draws the activity's window into target/<name>.png (needs GraphicsMode NATIVE). */
    fun screenshot(activity: Activity, name: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return File("target/$name.png").also { file -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
