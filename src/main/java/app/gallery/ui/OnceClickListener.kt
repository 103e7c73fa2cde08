/*
 * Runs the action on the first click only, then sets the shared flag so later clicks on any
 * listener holding that same flag do nothing.
 */
package app.gallery.ui

import android.view.View
import kotlin.jvm.internal.Ref

class OnceClickListener(private val clicked: Ref.BooleanRef,
                        private val action: () -> Unit) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!clicked.element) {
            action()
            clicked.element = true
        }
    }

}
