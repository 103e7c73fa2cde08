/*
 * Stand-in for loading-button-android's CircularProgressButton (not served): a small working
 * replacement. startAnimation() morphs the button into a circle of its height with a spinning arc
 * and no text; revertAnimation() morphs it back to its size and text and then calls the given
 * callback (at once when the button is not morphed).
 */
package br.com.simplepass.loadingbutton.customViews

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatButton
import br.com.simplepass.loadingbutton.cornerAnimator
import br.com.simplepass.loadingbutton.heightAnimator
import br.com.simplepass.loadingbutton.morphListener
import br.com.simplepass.loadingbutton.widthAnimator

/**
 * Unlike the library's button, which also has a done-loading animation, this one can only morph
 * into a spinning circle and morph back.
 */
open class CircularProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    /** The background that is rounded into a circle: the view's own when it is a shape. */
    val drawableBackground: GradientDrawable =
        background as? GradientDrawable ?: GradientDrawable().apply {
            setColor((background as? ColorDrawable)?.color ?: backgroundTintList?.defaultColor ?: 0xFF888888.toInt())
            background = this
        }

    var initialCorner: Float = drawableBackground.cornerRadius
    val finalCorner: Float get() = finalHeight / 2f
    private val initialHeight: Int by lazy { height }
    val finalHeight: Int by lazy { height }
    val finalWidth: Int get() = finalHeight
    private var initialWidth = 0
    private var savedText: CharSequence? = null
    private var savedLayoutSize: Pair<Int, Int>? = null
    private var morphed = false
    private var running: Animator? = null
    private var spinner: ValueAnimator? = null

    /** The start angle of the spinning arc. */
    private var progress: Float = 0f
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    fun startAnimation(onAnimationEndListener: () -> Unit = {}) {
        if (morphed) return onAnimationEndListener()
        running?.cancel()
        morphed = true
        initialWidth = width
        savedText = text
        savedLayoutSize = layoutParams.width to layoutParams.height
        text = null
        isClickable = false
        running = AnimatorSet().apply {
            playTogether(
                cornerAnimator(drawableBackground, initialCorner, finalCorner),
                widthAnimator(this@CircularProgressButton, initialWidth, finalWidth),
                heightAnimator(this@CircularProgressButton, initialHeight, finalHeight)
            )
            addListener(morphListener({ startSpinner(); onAnimationEndListener() }, {}))
            start()
        }
    }

    fun revertAnimation(onAnimationEndListener: () -> Unit = {}) {
        if (!morphed) return onAnimationEndListener()
        running?.cancel()
        spinner?.cancel()
        spinner = null
        morphed = false
        running = AnimatorSet().apply {
            playTogether(
                cornerAnimator(drawableBackground, finalCorner, initialCorner),
                widthAnimator(this@CircularProgressButton, finalWidth, initialWidth),
                heightAnimator(this@CircularProgressButton, finalHeight, initialHeight)
            )
            addListener(morphListener({ restore(); onAnimationEndListener() }, {}))
            start()
        }
    }

    private fun restore() {
        savedLayoutSize?.let { (w, h) -> layoutParams = layoutParams.apply { width = w; height = h } }
        text = savedText
        isClickable = true
        invalidate()
    }

    private fun startSpinner() {
        if (!morphed) return
        spinner = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (spinner == null) return
        val size = height * 0.6f
        arcPaint.color = currentTextColor
        arcPaint.strokeWidth = size / 10f
        val left = (width - size) / 2f
        val top = (height - size) / 2f
        canvas.drawArc(RectF(left, top, left + size, top + size), progress, 270f, false, arcPaint)
    }

    override fun onDetachedFromWindow() {
        spinner?.cancel()
        super.onDetachedFromWindow()
    }
}
