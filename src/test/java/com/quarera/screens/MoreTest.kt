/*
 * Drives the More tab's About page and the rate-us sheet under Robolectric. The launch helper
 * replays the package's launch intent a given number of times, then follows the last splash to the
 * main shell, so the sheet that appears on the fifth launch can be reached. The tests check the
 * intents that are started: a web view for the agreement, mail intents for support and feedback,
 * and the store page.
 */
package com.quarera.screens

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.widget.EditText
import com.quarera.AppHost
import com.quarera.screens.webview.WebViewActivity
import com.redmond.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StubServer

/** About from the More tab, the rate-us sheet on the launch that triggers it. */
@RunWith(RobolectricTestRunner::class)
class MoreTest {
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

    /** The launcher started [times] times; the last launch is followed to the main shell. */
    private fun launch(times: Int): MainNavigationActivity {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The splash class is read from the launch intent rather than named in the test.
        val splashClass = Class.forName(launcher.component!!.className) as Class<Activity>
        var splash: Activity? = null
        repeat(times) {
            splash = Robolectric.buildActivity(splashClass, launcher).setup().get()
            AppHost.idle()
        }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainNavigationActivity::class.java.name, next.component!!.className)
        return AppHost.launchMain(next)
    }

    @Test
    fun aboutShowsTheVersionsAndOpensTheAgreementAndSupportMail() {
        val main = AppHost.launchMain()
        AppHost.click(R.id.navbarItemMore)
        AppHost.click("About")
        // The system version is Robolectric's own Build.VERSION.RELEASE.
        AppHost.assertShown("App version", "1.0", "System version", Build.VERSION.RELEASE)

        AppHost.click("User agreement")
        val agreement = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, agreement.component!!.className)
        // The agreement opens at the stub server's base URL.
        assertEquals(server.baseUrl(), agreement.getStringExtra("extra.url"))

        AppHost.click("Support")
        // The started intent wraps the mail intent under EXTRA_INTENT, the way a chooser intent
        // does.
        val mail = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(mail.dataString, mail.dataString!!.startsWith("mailto:support@vendor.example?"))
    }

    @Test
    fun unhappyUserOnTheFifthLaunchMailsTheTypedFeedback() {
        val main = launch(5)
        AppHost.assertShown("Are you enjoying the app?")
        AppHost.click("No")
        (AppHost.find { it is EditText } as EditText).setText("More soups please")
        AppHost.click("Send")
        val mail = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(mail.dataString, mail.dataString!!.startsWith("mailto:review@vendor.example?"))
        // The typed feedback is the URL-encoded body, with spaces as %20, and it comes last in the
        // query.
        assertTrue(mail.dataString, mail.dataString!!.endsWith("&body=More%20soups%20please"))
    }

    @Test
    fun happyUserOnTheFifthLaunchGoesToTheStore() {
        val main = launch(5)
        AppHost.click("Yes")
        // The store intent's data names the app's package.
        assertEquals("market://details?id=com.redmond", shadowOf(main).nextStartedActivity.dataString)
    }
}
