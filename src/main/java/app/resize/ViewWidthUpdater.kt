/*
 * Writes each frame of an Int ValueAnimator into the view's layout width.
 */
package app.resize

import android.animation.ValueAnimator
import android.view.View

class ViewWidthUpdater(private val view: View): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Assigning the params back, rather than only mutating them, makes the view request a
        // layout pass.
        view.layoutParams = view.layoutParams.apply {
            width = animation.animatedValue as Int
        }
    }
}
