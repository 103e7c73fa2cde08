/*
 * Reserves vertical space for the status bar when the window reports a display cutout, and
 * otherwise collapses to a one-pixel strip. The height is decided in onMeasure, so a change in
 * insets only takes effect on the next measure pass.
 */
package com.quarera.widgets

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View

class SystemCutoutStub @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {

    private val statusBarHeight: Int by lazy {
        // Looks up the platform dimension by name; if the resource is not found, the height is 0.
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resId > 0) {
            context.resources.getDimensionPixelSize(resId)
        } else {
            0
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Before the view is attached, rootWindowInsets is null, so a cutout is treated as absent
        // and the view measures one pixel high.
        val hasCutout = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
            rootWindowInsets?.displayCutout != null
        val heightMeasureSpec = when {
            hasCutout -> when {
                // An EXACTLY height from the parent is kept; otherwise the status bar height is
                // forced.
                MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY ->
                    MeasureSpec.makeMeasureSpec(
                        statusBarHeight,
                        MeasureSpec.EXACTLY
                    )

                else -> heightMeasureSpec
            }

            else -> MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
