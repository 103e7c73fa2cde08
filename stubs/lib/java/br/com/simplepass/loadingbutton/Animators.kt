/*
 * Stand-in for loading-button-android's animator helpers (br.com.simplepass:loading-button-android
 * is not served): the animators CircularProgressButton morphs with.
 */
package br.com.simplepass.loadingbutton

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.view.View

fun cornerAnimator(drawable: GradientDrawable, initial: Float, final: Float): ObjectAnimator =
    ObjectAnimator.ofFloat(drawable, "cornerRadius", initial, final)

fun widthAnimator(view: View, initial: Int, final: Int): ValueAnimator =
    ValueAnimator.ofInt(initial, final).apply {
        addUpdateListener { view.layoutParams = view.layoutParams.apply { width = it.animatedValue as Int } }
    }

fun heightAnimator(view: View, initial: Int, final: Int): ValueAnimator =
    ValueAnimator.ofInt(initial, final).apply {
        addUpdateListener { view.layoutParams = view.layoutParams.apply { height = it.animatedValue as Int } }
    }

/** Calls morphStartFn when the animation starts and morphEndFn when it ends. */
fun morphListener(morphEndFn: () -> Unit, morphStartFn: () -> Unit): Animator.AnimatorListener =
    object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) = morphStartFn()

        override fun onAnimationEnd(animation: Animator) = morphEndFn()
    }
