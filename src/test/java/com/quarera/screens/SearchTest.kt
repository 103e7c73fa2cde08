package com.quarera.screens

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.quarera.AppHost
import com.redmond.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowViewRootImpl
import stubs.StubServer

/** Search with suggestions, results, no match and the query's history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class SearchTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = AppHost.startServers()
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun typedQueryGetsSuggestionsAndResultsAndStandsInTheHistory() {
        val main = AppHost.launchMain()
        // the host's part: a device's window manager shows and focuses the window, which the suggestion drop-down waits for
        main.window.decorView.viewRootImpl.let { it.dispatchAppVisibility(true); Shadow.extract<ShadowViewRootImpl>(it).callWindowFocusChanged(true) }
        AppHost.click("Search")
        val field = AppHost.find { it.id == R.id.search_src_text } as EditText
        // the drop-down's texts: every window but the activity's
        fun suggestions() = AppHost.windows().filter { it !== main.window.decorView }.flatMap { AppHost.texts(it) }

        field.setText("bor")
        AppHost.idle()
        assertEquals(listOf("Borscht"), suggestions())

        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.idle()
        AppHost.screenTexts().let { assertTrue(it.toString(), "Borscht" in it && "Pancakes" !in it) }

        field.setText("zzz")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.idle()
        AppHost.screenTexts().let { assertTrue(it.toString(), "No recipes found" in it && "Borscht" !in it) }

        // back in the field (a submit takes the focus away), the query erased
        field.requestFocus()
        field.setText("")
        AppHost.idle()
        assertEquals(listOf("bor"), suggestions())
    }
}
