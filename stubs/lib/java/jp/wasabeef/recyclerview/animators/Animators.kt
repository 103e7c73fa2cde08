/*
 * Stand-ins for jp.wasabeef:recyclerview-animators' item animators (not served); see BaseItemAnimator.
 */
package jp.wasabeef.recyclerview.animators

import android.view.View
import android.view.ViewPropertyAnimator

/** Items fade in when added and fade out when removed. */
open class FadeInAnimator : BaseItemAnimator() {
    override fun preAnimateAdd(view: View) {
        view.alpha = 0f
    }

    override fun animateAddImpl(view: View): ViewPropertyAnimator = view.animate().alpha(1f)

    override fun animateRemoveImpl(view: View): ViewPropertyAnimator = view.animate().alpha(0f)
}

/** Items grow from nothing when added and shrink away when removed. */
open class ScaleInAnimator : BaseItemAnimator() {
    override fun preAnimateAdd(view: View) {
        view.scaleX = 0f
        view.scaleY = 0f
    }

    override fun animateAddImpl(view: View): ViewPropertyAnimator = view.animate().scaleX(1f).scaleY(1f)

    override fun animateRemoveImpl(view: View): ViewPropertyAnimator = view.animate().scaleX(0f).scaleY(0f)
}

/** Items slide in from the left when added and out to the left when removed. */
open class SlideInLeftAnimator : BaseItemAnimator() {
    override fun preAnimateAdd(view: View) {
        view.translationX = -view.rootView.width.toFloat()
    }

    override fun animateAddImpl(view: View): ViewPropertyAnimator = view.animate().translationX(0f)

    override fun animateRemoveImpl(view: View): ViewPropertyAnimator =
        view.animate().translationX(-view.rootView.width.toFloat())
}

/** Items rise from below their place, fading in, when added, and sink away fading out when removed. */
open class SlideInUpAnimator : BaseItemAnimator() {
    override fun preAnimateAdd(view: View) {
        view.translationY = view.height.toFloat()
        view.alpha = 0f
    }

    override fun animateAddImpl(view: View): ViewPropertyAnimator = view.animate().translationY(0f).alpha(1f)

    override fun animateRemoveImpl(view: View): ViewPropertyAnimator =
        view.animate().translationY(view.height.toFloat()).alpha(0f)
}
