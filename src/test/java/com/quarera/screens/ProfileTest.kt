/*
 * Drives the signed-in profile screen through AppHost against a StubServer that is started before
 * each test and shut down after it, with SignInAccountManager installed as a shadow. One test
 * opens the profile from the More tab by the user's email, checks that the email, country and
 * language are shown, then picks another country and reads the stored code back from the server's
 * profile row. The other test checks that Cancel in the logout dialog keeps the account and that
 * Yes removes it and brings back the sign-in prompt.
 */
package com.quarera.screens

import android.accounts.AccountManager
import com.quarera.AppHost
import com.quarera.SignInAccountManager
import com.redmond.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.Accounts
import stubs.StubServer

/** The profile, signed in: the user's email, country and language; another country is saved on the server; log out. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignInAccountManager::class])
class ProfileTest {
    /**
     * Each test gets a fresh server from start() and loses it in stop(), so no server content
     * carries over from one test to the next.
     */
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = AppHost.startServers()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun profileShowsTheUserAndSavesAnotherCountry() {
        AppHost.signIn(server)
        AppHost.launchMain()
        AppHost.click(R.id.navbarItemMore)
        // The profile entry is reached by clicking the user's email, not a view id.
        AppHost.click(Accounts.TEST_USER_EMAIL)
        AppHost.idle()
        // The screen texts are passed as the failure message, so a failed check prints what was on
        // screen.
        assertTrue(AppHost.screenTexts().toString(), AppHost.screenTexts().containsAll(listOf(Accounts.TEST_USER_EMAIL, "Russia", "English")))

        AppHost.click(R.id.changeCountry)
        AppHost.clickListItem("Andorra")
        AppHost.idle()
        // The country is picked by its display name but stored as the two-letter code, so
        // "Andorra" becomes "AD" in the first profile row.
        assertEquals("AD", server.content.rows("private_UserProfile")[0]["country"])
    }

    @Test
    fun logoutCancelKeepsTheAccountAndYesRemovesIt() {
        AppHost.signIn(server)
        AppHost.launchMain()
        AppHost.click(R.id.navbarItemMore)
        AppHost.click(Accounts.TEST_USER_EMAIL)
        AppHost.click(R.id.logout)
        AppHost.click("Cancel")
        // "Yes" being absent shows that Cancel closed the confirmation dialog as well as leaving
        // the email on screen.
        assertTrue(AppHost.screenTexts().toString(), Accounts.TEST_USER_EMAIL in AppHost.screenTexts() && "Yes" !in AppHost.screenTexts())
        assertEquals(1, AccountManager.get(RuntimeEnvironment.getApplication()).accounts.size)

        AppHost.click(R.id.logout)
        assertTrue(AppHost.screenTexts().toString(), "Are you sure you want to sign out?" in AppHost.screenTexts())
        AppHost.click("Yes")
        AppHost.idle()
        // After Yes, AccountManager holds no accounts, where it held one after Cancel.
        assertEquals(0, AccountManager.get(RuntimeEnvironment.getApplication()).accounts.size)
        assertTrue(AppHost.screenTexts().toString(), "Sign in" in AppHost.screenTexts() && Accounts.TEST_USER_EMAIL !in AppHost.screenTexts())
    }
}
