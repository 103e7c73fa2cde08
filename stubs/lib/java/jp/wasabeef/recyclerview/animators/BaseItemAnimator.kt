/*
 * Stand-in for jp.wasabeef:recyclerview-animators (not served): a small working item animator.
 * Added and removed items run the subclass's animation, moved items slide to their new place,
 * changed items are redrawn in place without an animation.
 */
package jp.wasabeef.recyclerview.animators

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

abstract class BaseItemAnimator : SimpleItemAnimator() {
    private val pendingRemoves = mutableListOf<RecyclerView.ViewHolder>()
    private val pendingAdds = mutableListOf<RecyclerView.ViewHolder>()
    private val pendingMoves = mutableListOf<RecyclerView.ViewHolder>()
    private val running = mutableMapOf<RecyclerView.ViewHolder, () -> Unit>()

    init {
        supportsChangeAnimations = false
    }

    /** Puts a view that is about to be added into the state its add animation starts from. */
    protected abstract fun preAnimateAdd(view: View)

    protected abstract fun animateAddImpl(view: View): ViewPropertyAnimator

    protected abstract fun animateRemoveImpl(view: View): ViewPropertyAnimator

    private fun reset(view: View) {
        view.alpha = 1f
        view.translationX = 0f
        view.translationY = 0f
        view.scaleX = 1f
        view.scaleY = 1f
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        endAnimation(holder)
        pendingRemoves += holder
        return true
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        endAnimation(holder)
        preAnimateAdd(holder.itemView)
        pendingAdds += holder
        return true
    }

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        val view = holder.itemView
        val startX = fromX + view.translationX.toInt()
        val startY = fromY + view.translationY.toInt()
        endAnimation(holder)
        if (startX == toX && startY == toY) {
            dispatchMoveFinished(holder)
            return false
        }
        view.translationX = (startX - toX).toFloat()
        view.translationY = (startY - toY).toFloat()
        pendingMoves += holder
        return true
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        fromLeft: Int,
        fromTop: Int,
        toLeft: Int,
        toTop: Int
    ): Boolean {
        if (oldHolder === newHolder) return animateMove(oldHolder, fromLeft, fromTop, toLeft, toTop)
        dispatchChangeFinished(oldHolder, true)
        dispatchChangeFinished(newHolder, false)
        return false
    }

    override fun runPendingAnimations() {
        pendingRemoves.toList().also { pendingRemoves.clear() }.forEach { holder ->
            start(holder, animateRemoveImpl(holder.itemView)) { dispatchRemoveFinished(holder) }
        }
        pendingMoves.toList().also { pendingMoves.clear() }.forEach { holder ->
            start(holder, holder.itemView.animate().translationX(0f).translationY(0f)) { dispatchMoveFinished(holder) }
        }
        pendingAdds.toList().also { pendingAdds.clear() }.forEach { holder ->
            start(holder, animateAddImpl(holder.itemView)) { dispatchAddFinished(holder) }
        }
    }

    private fun start(holder: RecyclerView.ViewHolder, animator: ViewPropertyAnimator, finished: () -> Unit) {
        running[holder] = finished
        animator.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animator.setListener(null)
                finish(holder)
            }
        }).start()
    }

    private fun finish(holder: RecyclerView.ViewHolder) {
        val finished = running.remove(holder) ?: return
        reset(holder.itemView)
        finished()
        if (!isRunning) dispatchAnimationsFinished()
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        item.itemView.animate().cancel()
        finish(item)
        if (pendingRemoves.remove(item)) {
            reset(item.itemView)
            dispatchRemoveFinished(item)
        }
        if (pendingMoves.remove(item)) {
            reset(item.itemView)
            dispatchMoveFinished(item)
        }
        if (pendingAdds.remove(item)) {
            reset(item.itemView)
            dispatchAddFinished(item)
        }
        if (!isRunning) dispatchAnimationsFinished()
    }

    override fun endAnimations() {
        (running.keys + pendingRemoves + pendingMoves + pendingAdds).toList().forEach { endAnimation(it) }
    }

    override fun isRunning(): Boolean =
        running.isNotEmpty() || pendingRemoves.isNotEmpty() || pendingMoves.isNotEmpty() || pendingAdds.isNotEmpty()
}
