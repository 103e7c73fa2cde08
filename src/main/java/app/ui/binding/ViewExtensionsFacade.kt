package app.ui.binding

import android.view.View
import android.widget.TextView

/**
 * The view helpers of ViewExtensions.kt for Java callers that call them through this name.
 */
object ViewExtensions {
    @JvmStatic
    fun hideKeyboard(view: View) = view.hideKeyboard()

    /**
     * Sets the text, or hides the view (keeping its space) when the text is blank.
     */
    @JvmStatic
    fun showText(textView: TextView, value: String?) = textView.setTextOrHide(value)
}
