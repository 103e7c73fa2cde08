/*
 * Drives the app's sign-in paths under Robolectric: an expired token refreshed at launch, and the
 * sign-in prompts on the More, add-device and shopping-list screens. SystemAccountManager shadows
 * AccountManager on top of SignInAccountManager. Its addAccount starts the sign-in screen the
 * app's authenticator returns, and its token reads go through that authenticator when the
 * declaration asks for custom tokens. Before each test, start launches fresh stub servers and
 * stores a newly built authenticator in the shadow's companion, which is the only way the shadow
 * reaches it. Each test then launches screens, taps, idles and asserts on the texts shown or on
 * the next activity started.
 */
package com.quarera.screens

import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.app.Activity
import android.content.ContentProvider
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import com.quarera.AppHost
import com.quarera.SignInAccountManager
import com.quarera.accountprovider.AccountTest
import com.quarera.accountprovider.account.AccountActivity
import com.quarera.accountprovider.account.AccountAuthenticator
import com.quarera.accountprovider.account.AuthenticationService
import com.quarera.screens.onboarding.OnboardingActivity
import com.redmond.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.xmlpull.v1.XmlPullParser
import stubs.Accounts
import stubs.StubServer

/** An expired token refreshed at launch, the feed's and the shopping list's sign-in requests, "Sign in" on the More screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AccountScreensTest.SystemAccountManager::class])
class AccountScreensTest {
    /**
     * Created anew by start before every test and shut down by stop after it.
     */
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The system's part that Robolectric's AccountManager leaves out: addAccount starts the screen the app's
     * authenticator names; getAuthToken asks the authenticator when its declaration sets customTokens, else hands
     * out the stored token.
     */
    @Implements(AccountManager::class)
    class SystemAccountManager : SignInAccountManager() {
        // Takes the intent the real authenticator puts under KEY_INTENT and starts it from the
        // calling activity, then still returns super's future. The activity is required: the !!
        // throws when it is null. The start comes first so that
        // shadowOf(activity).nextStartedActivity records the sign-in screen.
        @Implementation
        override fun addAccount(type: String, tokenType: String?, features: Array<String>?, options: Bundle?, activity: Activity?,
                                callback: AccountManagerCallback<Bundle>?, handler: Handler?): AccountManagerFuture<Bundle> {
            activity!!.startActivity(authenticator.addAccount(AccountAuthenticatorResponse(AccountTest.Response()), type, tokenType, features, options)
                .getParcelable(AccountManager.KEY_INTENT))
            return super.addAccount(type, tokenType, features, options, activity, callback, handler)
        }

        // Re-reads the authenticator's XML declaration on every call. When customTokens is false
        // or absent, the stored token comes from super. When it is true, the authenticator's
        // getAuthToken is called with an empty options Bundle, and the KEY_AUTHTOKEN string from
        // its result is returned, which is null if the result holds none.
        @Implementation
        override fun blockingGetAuthToken(account: Account, type: String, notifyAuthFailure: Boolean): String? {
            val app = RuntimeEnvironment.getApplication()
            // The loop moves the parser to the first start tag, the declaration's root element;
            // attributes read before that point would not belong to any element.
            val declaration = app.packageManager.getServiceInfo(ComponentName(app, AuthenticationService::class.java), PackageManager.GET_META_DATA)
                .loadXmlMetaData(app.packageManager, AccountManager.AUTHENTICATOR_META_DATA_NAME).apply { while (next() != XmlPullParser.START_TAG) continue }
            // The attribute is looked up in the Android resource namespace, with false as the
            // default when it is missing.
            return if (!declaration.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "customTokens", false))
                super.blockingGetAuthToken(account, type, notifyAuthFailure)
            else authenticator.getAuthToken(AccountAuthenticatorResponse(AccountTest.Response()), account, type, Bundle())
                .getString(AccountManager.KEY_AUTHTOKEN)
        }

        companion object {
            /**
             * Static, so it is shared by every test in the class; start replaces it each time, so
             * no test sees an authenticator built for an earlier one.
             */
            lateinit var authenticator: AccountAuthenticator
        }
    }

    @Before
    fun start() {
        server = AppHost.startServers()
        // create() runs the service's onCreate under Robolectric, and the authenticator is taken
        // from the created service.
        SystemAccountManager.authenticator = Robolectric.buildService(AuthenticationService::class.java).create().get().accountAuthenticator
    }

    /**
     * Runs after every test, whether it passed or failed, so no server outlives its test.
     */
    @After
    fun stop() = server.shutdown()

    @Test
    fun expiredTokenAtLaunchIsRefreshedAndTheProfileShows() {
        // The time given is one millisecond before now, so the token is already expired when the
        // app starts.
        val account = AppHost.signIn(server, System.currentTimeMillis() - 1)
        val accountManager = AccountManager.get(app)
        val expired = accountManager.peekAuthToken(account, TOKEN)
        // Once revoked, the old token is refused by the server, so the profile can only appear if
        // the app obtains a new one.
        server.accounts.revoke(expired)

        // The package's launch intent resolves to the onboarding splash; setup() takes it through
        // create, start and resume.
        val splash = Robolectric.buildActivity(OnboardingActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        AppHost.idle()
        // Follows the intent the splash started, as the system would, into the main navigation
        // shell.
        Robolectric.buildActivity(MainNavigationActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        AppHost.idle()
        AppHost.click(R.id.navbarItemMore)
        AppHost.idle()

        assertTrue(AppHost.screenTexts().toString(), AppHost.screenTexts().contains(Accounts.TEST_USER_EMAIL))
        val fresh = accountManager.peekAuthToken(account, TOKEN)
        assertNotEquals(expired, fresh)
        // The server resolves the header form "Bearer <token>" to a user, so the fresh token must
        // be one the server issued to the test user.
        assertEquals(Accounts.TEST_USER_ID, server.accounts.userFor("Bearer $fresh"))
    }

    @Test
    fun signInOnTheMoreScreenStartsTheSignInFlow() {
        // the system creates the manifest's content providers (Firebase's among them) as the app starts; Robolectric doesn't
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.forEach {
            // Passing the ProviderInfo gives each provider its manifest authority; the class is
            // loaded by the name given in the manifest.
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        val main = AppHost.launchMain()
        AppHost.click(R.id.navbarItemMore)
        AppHost.click(app.getString(R.string.action_title_login))
        AppHost.idle(1) // the view model asks AccountManager 700 ms after the tap

        // AccountManager starts the sign-in screen that the app's authenticator names (AccountTest follows it on)
        assertEquals(AccountActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /**
     * Signed out, tapping add-device must show the sign-in warning, and its button must start the
     * sign-in screen.
     */
    @Test
    fun addDeviceSignedOutAsksToSignInAndSignInStartsTheFlow() {
        val main = AppHost.launchMain()
        AppHost.click(app.getString(R.string.content_filter_add))
        assertTrue(AppHost.screenTexts().toString(), app.getString(R.string.auth_or_lose_data) in AppHost.screenTexts())
        AppHost.click(R.id.authButton)
        AppHost.idle(1)
        assertEquals(AccountActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun shoppingListTabAsksToSignInThenShowsTheListOnceSignedIn() {
        val main = AppHost.launchMain()
        AppHost.click(R.id.navbarItemShoppingList)
        AppHost.idle()
        assertTrue(AppHost.screenTexts().toString(), app.getString(R.string.shopping_list_must_authorize) in AppHost.screenTexts())
        AppHost.click(R.id.btn_action)
        AppHost.idle(1)
        assertEquals(AccountActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // No reopening of the tab follows, so the list must replace the prompt on its own once the
        // account exists.
        AppHost.signIn(server) // the state the sign-in flow ends in (AccountTest follows it)
        AppHost.idle()
        assertTrue(AppHost.screenTexts().toString(), app.getString(R.string.shopping_list_add_ingredients) in AppHost.screenTexts())
    }

    private companion object {
        /**
         * The token type passed to peekAuthToken; it must match the type the app stores its tokens
         * under, or the peek finds nothing.
         */
        const val TOKEN = "com.quarera.auth_token_type"
    }
}
