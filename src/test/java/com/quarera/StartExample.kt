package com.quarera

import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the program under Robolectric, its host here: the stub servers, the server setting, then
 * the manifest's launcher activity; once it has routed, each activity it starts is started in turn.
 * Prints the text on screen and saves target/start.png. Run: mvn -B -o test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartExample {
    @Test
    fun start() {
        val server = AppHost.startServers()
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: android.app.Activity? = null
        // The launcher routes once its checks answer: wait for that, a minute at most; later screens wait for the user.
        var wait = 60
        while (intent != null) {
            activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup().get()
            var waited = 0
            do {
                AppHost.idle(1)
                intent = shadowOf(activity).nextStartedActivity
            } while (intent == null && ++waited < wait)
            wait = 3
        }
        println("Screen: " + activity!!.javaClass.simpleName)
        AppHost.texts(activity.window.decorView).forEach { println("  $it") }
        println("Saved " + AppHost.screenshot(activity, "start"))
        server.shutdown()
    }
}
