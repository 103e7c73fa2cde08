package app.navigation.recipes.actions;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Passes the target state and progress of each transition on to a callback.
 */
public final class MotionProgressListener implements MotionLayout.TransitionListener {
    /**
     * Receives a state id and a progress value from each transition callback.
     */
    public final b0.i.a.p_2 progressSetter;

    /**
     * The end state is reported, not the start, while progress moves between them.
     */
    @Override
    public void onTransitionChange(final MotionLayout layout, final int startId, final int endId, final float progress) {
        this.progressSetter.l(endId, progress);
    }

    @Override
    public void onTransitionStarted(MotionLayout layout, int startId, int endId) {
    }

    /**
     * Completion is reported as full progress (1.0) for the state that was reached, so the
     * callback sees the final value even if the last change event was short of 1.
     */
    @Override
    public void onTransitionCompleted(final MotionLayout layout, final int currentId) {
        this.progressSetter.l(currentId, 1.0F);
    }

    @Override
    public void onTransitionTrigger(MotionLayout layout, int triggerId, boolean positive, float progress) {
        // Do nothing...
    }

    public MotionProgressListener(final b0.i.a.p_2 progressSetter) {
        this.progressSetter = progressSetter;
    }
}
