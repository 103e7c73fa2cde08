/*
 * Forwards MotionLayout transition progress to a callback as a pair of target state id and
 * progress fraction. Mid-transition updates send the end state and the current progress.
 * Completion sends the reached state with progress 1.0, so the callback ends on a full value for
 * the state reached. Start and trigger events send nothing.
 */
package app.navigation.recipes.actions;

import androidx.constraintlayout.motion.widget.MotionLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Passes the target state and progress of each transition on to a callback.
 */
public final class MotionProgressListener implements MotionLayout.TransitionListener {
    public final Function2<Integer, Float, Unit> progressSetter;

    @Override
    public void onTransitionChange(final MotionLayout layout, final int startId, final int endId, final float progress) {
        this.progressSetter.invoke(endId, progress);
    }

    @Override
    public void onTransitionStarted(MotionLayout layout, int startId, int endId) {
    }

    @Override
    public void onTransitionCompleted(final MotionLayout layout, final int currentId) {
        this.progressSetter.invoke(currentId, 1.0F);
    }

    @Override
    public void onTransitionTrigger(MotionLayout layout, int triggerId, boolean positive, float progress) {
        // Do nothing...
    }

    public MotionProgressListener(final Function2<Integer, Float, Unit> progressSetter) {
        this.progressSetter = progressSetter;
    }
}
