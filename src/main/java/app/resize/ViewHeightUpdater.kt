/*
 * Writes each frame of an Int ValueAnimator into the view's layout height.
 */
package app.resize

import android.animation.ValueAnimator
import android.view.View

class ViewHeightUpdater(private val view: View): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.layoutParams = view.layoutParams.apply {
            // The cast throws unless the animator yields Int values, as built with
            // ValueAnimator.ofInt.
            height = animation.animatedValue as Int
        }
    }

}
