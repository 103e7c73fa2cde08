/*
 * Runs the app's account flows against fresh stub servers in each test, with shadows for the
 * account manager, the analytics recorder and the browser key hash. The sign-in test installs a
 * browser whose key the shadow hashes to the allow-listed value, then drives each hop by hand: the
 * authenticator's intent, AccountActivity, AppAuth's management activity, a plain HTTP fetch of
 * the sign-in page for its redirect, the redirect receiver, and the result handed back. The
 * refresh tests start from an account whose expiry is already past, and they set the outcome on
 * the server side by revoking the access token, revoking the refresh token, or shutting the server
 * down.
 */
package com.quarera.accountprovider

import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.accounts.NetworkErrorException
import android.accounts.IAccountAuthenticatorResponse
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Bundle
import app.account.AccountState
import com.quarera.AppHost
import com.quarera.RecordingFirebaseAnalytics
import com.quarera.SignInAccountManager
import com.quarera.accountprovider.account.AccountActivity
import com.quarera.accountprovider.account.AuthenticationService
import com.quarera.accountprovider.user.User
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import net.openid.appauth.browser.BrowserDescriptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.Accounts
import stubs.StubServer

/**
 * OAuth sign-in through AccountActivity and AppAuth, and the AccountManager authenticator's token
 * refresh, against the sign-in and GraphQL stubs. Robolectric's AccountManager stores accounts but never binds an
 * authenticator service, so each test does the system's part: it asks the app's AuthenticationService for its
 * authenticator and calls it as AccountManager would (addAccount, getAuthToken).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AccountTest.TorSigningKey::class, SignInAccountManager::class, RecordingFirebaseAnalytics::class])
class AccountTest {
    /**
     * Started in start and shut down in stop. The network refresh test shuts it down early, before
     * stop runs.
     */
    private lateinit var server: StubServer
    /**
     * A getter, so each use reads the current test's application rather than one kept from an
     * earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val accountManager get() = AccountManager.get(app)

    @Before
    fun start() {
        server = AppHost.startServers()
    }

    @After
    fun stop() = server.shutdown()

    /** The system's end of the authenticator's answers. */
    class Response : IAccountAuthenticatorResponse.Stub() {
        // Holds the last bundle passed to onResult. It stays null until the authenticator answers
        // through the response instead of by its return value, which is how sign-in reports the
        // new account name.
        var result: Bundle? = null
        override fun onResult(value: Bundle?) { result = value }
        override fun onRequestContinued() {}
        override fun onError(code: Int, message: String?) {}
    }

    /** The installed browser's signing key hashes as the Tor Browser's, which the app's allow list names. */
    @Implements(BrowserDescriptor::class)
    class TorSigningKey {
        companion object {
            /**
             * Only this signature hashes to the allow-listed value; every other signature hashes
             * to "other", so a browser installed with any other key would not be picked.
             */
            val KEY = Signature(byteArrayOf(1, 2, 3))
            @JvmStatic @Implementation
            fun generateSignatureHash(signature: Signature) = if (signature == KEY)
                "Ahv0Dsa6LAqeNLm8V2_D1Uu7eDCmi0ksBs9yUzDYQMueIP-mnnEBB4C-smlrfvuDUi3MPjt6h4nwX2HpDdgNRA==" else "other"
        }
    }

    /**
     * Each call creates a new AuthenticationService and takes its authenticator, which stands in
     * for the binding that AccountManager would do.
     */
    private fun authenticator() = Robolectric.buildService(AuthenticationService::class.java).create().get().accountAuthenticator

    /** An account of the test user, saved as sign-in saves it, whose access token has expired. */
    private fun expiredAccount() = AppHost.signIn(server, System.currentTimeMillis() - 1)

    @Test
    fun signInThroughTheBrowserEndsWithAnAccountCarryingTokensAndProfile() {
        val browser = ComponentName("org.torproject.torbrowser", "org.torproject.torbrowser.App")
        val packages = shadowOf(app.packageManager)
        // The package carries KEY as its signature, so AppAuth's browser matching sees the
        // allow-listed hash. The VIEW filter for http and https with BROWSABLE and DEFAULT is what
        // makes the activity count as a browser.
        packages.installPackage(PackageInfo().apply { packageName = browser.packageName; versionName = "1"; signatures = arrayOf(TorSigningKey.KEY) })
        packages.addActivityIfNotPresent(browser)
        packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https") })

        // AccountManager.addAccount: the authenticator names the screen that AccountManager starts
        val response = Response()
        // The returned bundle carries under KEY_INTENT the intent that AccountManager would start.
        // The response is kept so the account name reported at the end can be checked.
        val start = authenticator().addAccount(AccountAuthenticatorResponse(response), TYPE, TOKEN, null, null)
            .getParcelable<Intent>(AccountManager.KEY_INTENT)!!
        val signIn = Robolectric.buildActivity(AccountActivity::class.java, start).setup().get()
        // AppAuth's management activity opens the browser on the authorization request
        val request = shadowOf(signIn).nextStartedActivityForResult.intent
        // setup runs the management activity up to resumed, and that is where it starts the
        // browser on the authorization URI.
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, request).setup()
        val page = shadowOf(management.get()).nextStartedActivity
        // The browser can only be chosen by package if the installed key matched the allow list.
        assertEquals(browser.packageName, page.`package`)
        // the browser loads the sign-in page, which redirects to the app's scheme with code and state
        val redirect = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(page.dataString!!).build()).execute().header("Location")!!
        // The stub answers the sign-in page with a redirect. Since redirects are not followed, its
        // Location header is the app-scheme URI carrying the code and state.
        assertTrue(redirect, redirect.startsWith("com.quarera.recipes://oauth2redirect?code="))
        // Android hands the redirect to AppAuth's receiver, which returns to the management activity
        val receiver = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(redirect))).create().get()
        // Pausing before newIntent and resuming after matches the lifecycle the system runs when
        // it hands an intent to a running activity. On resume, the management activity handles the
        // redirect and sets its result.
        management.pause().newIntent(shadowOf(receiver).nextStartedActivity).resume()
        // Hands the management activity's result code and intent to the sign-in activity as the
        // result of request, which is the step that starts its token exchange.
        shadowOf(signIn).receiveResult(request, shadowOf(management.get()).resultCode, shadowOf(management.get()).resultIntent)
        // The token exchange and the account save finish asynchronously, so the looper is stepped
        // at most 20 times, and stepping stops once the activity is finishing.
        repeat(20) { if (!signIn.isFinishing) AppHost.idle(1) }

        assertTrue(signIn.isFinishing)
        val account = accountManager.getAccountsByType(TYPE).single()
        assertEquals(Accounts.TEST_USER_EMAIL, account.name)
        assertEquals(Accounts.TEST_USER_EMAIL, response.result!!.getString(AccountManager.KEY_ACCOUNT_NAME))
        // The stub maps a bearer header to its user, so getting the test user back shows the
        // stored access token is live.
        assertEquals(Accounts.TEST_USER_ID, server.accounts.userFor("Bearer " + accountManager.peekAuthToken(account, TOKEN)))
        assertEquals(Accounts.TEST_USER_ID, server.accounts.redeemRefreshToken(accountManager.getUserData(account, REFRESH)))
        // The stored value is an absolute time in milliseconds, so subtracting now must leave a
        // value between 1 ms and one hour. For example, a stored value of now + 3,599,000 gives
        // 3,599,000, which passes.
        val expiresIn = accountManager.getUserData(account, EXPIRED_IN).toLong() - System.currentTimeMillis()
        assertTrue("$expiresIn", expiresIn in 1..3_600_000)
        assertEquals(Accounts.TEST_USER_NAME, accountManager.getUserData(account, "authAccount"))
        // userFlow can emit null before the profile is stored, so the test waits up to five
        // seconds for the first non-null user.
        val user = runBlocking { withTimeout(5_000) { AppHost.component().accountRepository().userFlow.first { it != null } } }
        assertEquals(User(Accounts.TEST_USER_EMAIL, Accounts.TEST_USER_EMAIL, Accounts.TEST_USER_ID, "RU"), user)
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheAuthorizedCallSucceedsWithTheNewOne() {
        val account = expiredAccount()
        val expired = accountManager.peekAuthToken(account, TOKEN)
        val refreshToken = accountManager.getUserData(account, REFRESH)
        // With the old access token revoked, the profile query later on can only succeed if it
        // sends the refreshed token.
        server.accounts.revoke(expired)

        // AccountManager.getAuthToken for the account's expired token
        val fresh = authenticator().getAuthToken(AccountAuthenticatorResponse(Response()), account, TOKEN, Bundle())
            .getString(AccountManager.KEY_AUTHTOKEN)
        assertNotEquals(expired, fresh)
        assertEquals(fresh, accountManager.peekAuthToken(account, TOKEN))
        assertNull("the refresh token was used", server.accounts.redeemRefreshToken(refreshToken))
        assertNotEquals(refreshToken, accountManager.getUserData(account, REFRESH))

        // the app's profile query over the authorized client (AuthInterceptor) now carries the new token
        val user = runBlocking { withTimeout(10_000) { AppHost.component().userRepository().fetchUser(null).first { it != null } } }
        assertEquals(User(Accounts.TEST_USER_NAME, Accounts.TEST_USER_EMAIL, Accounts.TEST_USER_ID, "RU"), user)
    }

    @Test
    fun refreshRefusedWith400ClearsTheRefreshTokenAndSendsEmergencyLogout() {
        val account = expiredAccount()
        // A revoked refresh token makes the stub refuse the refresh, which is the case named by
        // the test.
        server.accounts.revoke(accountManager.getUserData(account, REFRESH))

        // Instead of a token, the authenticator answers with an intent to AccountActivity, so a
        // new sign-in would be started.
        val answer = authenticator().getAuthToken(AccountAuthenticatorResponse(Response()), account, TOKEN, Bundle())
        assertEquals(AccountActivity::class.java.name, answer.getParcelable<Intent>(AccountManager.KEY_INTENT)!!.component!!.className)
        assertNull(accountManager.getUserData(account, REFRESH))
        assertTrue(RecordingFirebaseAnalytics.sent.toString(), RecordingFirebaseAnalytics.sent.any { it.startsWith("emergency_logout") })
        // The state can change after getAuthToken returns, so the test waits up to five seconds
        // for UnauthorizedState.
        val state = runBlocking { withTimeout(5_000) { AppHost.component().accountRepository().stateFlow.first { it is AccountState.UnauthorizedState } } }
        assertTrue(state.toString(), state is AccountState.UnauthorizedState)
    }

    @Test
    fun refreshThatCannotReachTheServerThrowsForARetryAndKeepsTheRefreshToken() {
        val account = expiredAccount()
        val refreshToken = accountManager.getUserData(account, REFRESH)
        // With the server down, the refresh call cannot connect at all, which is the case that
        // must keep the refresh token.
        server.shutdown()

        assertThrows(NetworkErrorException::class.java) {
            authenticator().getAuthToken(AccountAuthenticatorResponse(Response()), account, TOKEN, Bundle())
        }
        assertEquals(refreshToken, accountManager.getUserData(account, REFRESH))
    }

    private companion object {
        /**
         * These strings must equal the account type, token type and user data keys the app writes,
         * because the test reads the stored account through them.
         */
        const val TYPE = "com.quarera.cwr_account_type"
        const val TOKEN = "com.quarera.auth_token_type"
        const val REFRESH = "com.quarera.network.model.extra.REFRESH_TOKEN"
        const val EXPIRED_IN = "com.quarera.network.model.extra.EXPIRED_IN"
    }
}
