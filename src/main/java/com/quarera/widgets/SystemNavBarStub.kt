/*
 * Reserves space for the on-screen navigation bar by forcing its measured height to the platform's
 * navigation bar size. It shrinks to a one-pixel strip on devices that report a permanent menu
 * key.
 */
package com.quarera.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration

class SystemNavBarStub @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {

    private val hasHardwareKeys: Boolean by lazy {
        // Read once and cached, so the value is fixed for the life of this view.
        ViewConfiguration.get(context).hasPermanentMenuKey()
    }

    private val navBarHeight: Int by lazy {
        // Resolved by resource name; if the dimension is not found, the height falls back to 0.
        val resId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resId > 0) {
            context.resources.getDimensionPixelSize(resId)
        } else {
            0
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMeasureSpec = when {
            hasHardwareKeys -> MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY)
            else -> when {
                // The navigation bar height is forced only when the parent does not already give
                // an EXACTLY height.
                MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY -> MeasureSpec.makeMeasureSpec(
                    navBarHeight,
                    MeasureSpec.EXACTLY
                )
                else -> heightMeasureSpec
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
