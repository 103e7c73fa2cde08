package com.quarera

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.AppComponent
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.StubServer
import java.io.File
import java.util.concurrent.TimeUnit

/** The host's part for tests and the start example: the stub servers, the server setting, the main looper. */
object AppHost {
    /** Starts the stubs and points the app's server setting at them (call inside the Robolectric test). */
    fun startServers(): StubServer {
        val server = StubServer().start()
        RuntimeEnvironment.getApplication().getSharedPreferences("env_preferences", Context.MODE_PRIVATE)
            .edit().putString("PREF_SERVER_URL", server.baseUrl()).commit()
        return server
    }

    /** The app's own DI component, as RfsApplication built it. */
    fun component(): AppComponent = (RuntimeEnvironment.getApplication() as RfsApplication).generatedComponent() as AppComponent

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

    /** Draws the activity's window into target/<name>.png (needs GraphicsMode NATIVE). */
    fun screenshot(activity: Activity, name: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return File("target/$name.png").also { file -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
