/*
 * Copies each animated float into the view's progress and invalidates its canvas view whenever a
 * redraw is flagged.
 */
package animation.view

import android.animation.TimeInterpolator
import android.animation.ValueAnimator

class ProgressAnimatorUpdater(val view: ProgressView, interpolator: TimeInterpolator?) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.progress = animation.animatedValue as Float
        // Values below 5 always force a redraw, whatever the flag held before.
        if (view.progress < 5) {
            view.redrawNeeded = true
        }
        if (view.redrawNeeded) {
            view.canvasView.invalidate()
        }
    }
}
