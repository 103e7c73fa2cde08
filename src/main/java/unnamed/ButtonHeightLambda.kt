/*
 * A zero-argument function that returns a height for a CircularProgressButton; the mode selects
 * how the height is worked out.
 */
package unnamed

import android.graphics.Rect
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.math.absoluteValue

class ButtonHeightLambda(
    val mode: Int,
    val button: Any
) : Lambda<Int>(0), Function0<Int> {
    override fun invoke(): Int {
        when(mode) {
            0 -> return (button as CircularProgressButton).height
            1 -> {
                val rect = Rect()
                (button as CircularProgressButton).drawableBackground.getPadding(rect)
                // Example: a finalHeight of 100 with padding top 10 and left 4 gives 100 - |10 -
                // 4| * 2 = 88.
                return (button.finalHeight - rect.top.minus(rect.left).absoluteValue.times(2))
            }
            // Mode 2 returns the same current height as mode 0.
            2 -> {
                return (button as CircularProgressButton).height
            }
            else -> throw NullPointerException()
        }
    }
}
