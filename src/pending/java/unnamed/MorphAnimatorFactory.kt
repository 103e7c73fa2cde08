/*
 * Builds the morph and morph-revert animator sets for a CircularProgressButton, chosen by variant.
 * Each set plays three animators together, fed the button's corner, width and height start and end
 * values, and attaches a listener built from two callbacks on the button's n value. Variant 1 is
 * variant 0 with every start and end pair swapped, and any other variant throws
 * NullPointerException.
 */
package unnamed

import android.animation.AnimatorSet
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import br.com.simplepass.loadingbutton.customViews.`CircularProgressButton$morphAnimator$2$1$1`
import br.com.simplepass.loadingbutton.customViews.`CircularProgressButton$morphAnimator$2$1$2`
import br.com.simplepass.loadingbutton.customViews.`CircularProgressButton$morphRevertAnimator$2$1$1`
import br.com.simplepass.loadingbutton.customViews.`CircularProgressButton$morphRevertAnimator$2$1$2`
import w.a0.t
import app.resize.d

class MorphAnimatorFactory(
    val variant: Int,
    val button: Any
) : Function0<Any> {

    override fun invoke(): Any {
        // button must be a CircularProgressButton, or the cast throws ClassCastException before
        // any variant is chosen.
        val button = this.button as CircularProgressButton
        return when (variant) {
            0 -> AnimatorSet().apply {
                // Variant 0 runs from initial to final: initialCorner to finalCorner,
                // initialState.a_5 to finalWidth, and CircularProgressButton.h(button) to
                // finalHeight.
                playTogether(
                    t.u(
                        button.drawableBackground,
                        button.initialCorner,
                        button.finalCorner,
                    ),
                    t.X0(
                        button,
                        button.initialState.a_5,
                        button.finalWidth,
                    ),
                    t.h0(
                        button,
                        CircularProgressButton.h(button),
                        button.finalHeight,
                    ),
                )
                // The listener takes the end callback first, then the start callback.
                addListener(
                    d(
                        `CircularProgressButton$morphAnimator$2$1$2`(button.n),
                        `CircularProgressButton$morphAnimator$2$1$1`(button.n),
                    )
                )
            }
            1 -> AnimatorSet().apply {
                // Reverse of variant 0: each animator starts at the final value and ends at the
                // initial one.
                playTogether(
                    t.u(
                        button.drawableBackground,
                        button.finalCorner,
                        button.initialCorner,
                    ),
                    t.X0(
                        button,
                        button.finalWidth,
                        button.initialState.a_5,
                    ),
                    t.h0(
                        button,
                        button.finalHeight,
                        CircularProgressButton.h(button),
                    ),
                )
                // Uses the morphRevertAnimator callback pair, in the same argument positions as
                // variant 0.
                addListener(
                    d(
                        `CircularProgressButton$morphRevertAnimator$2$1$2`(button.n),
                        `CircularProgressButton$morphRevertAnimator$2$1$1`(button.n),
                    )
                )
            }
            else -> throw NullPointerException()
        }
    }
}
