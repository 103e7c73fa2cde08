package animation.view

import android.view.View

/**
 * A view that draws an animated progress: ProgressAnimatorUpdater sets progress and redraws
 * canvasView.
 */
interface ProgressView {
    var progress: Float
    var redrawNeeded: Boolean
    val canvasView: View
}
