package app.navigation.recipes.actions;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the schedule states. Only the enabled and paused flags are stored.
 */
public abstract class ScheduleState {
    public final boolean enabled;
    public final boolean paused;

    public ScheduleState(boolean enabled, boolean paused, Date date, DefaultConstructorMarker marker) {
        this.enabled = enabled;
        this.paused = paused;
    }

    /**
     * The notes editor's names for the two flags: undo is enabled by the first, redo by the second.
     */
    public final boolean isActive() {
        return enabled;
    }

    public final boolean isPaused() {
        return paused;
    }

    /**
     * Расписание установлено и не приостановлено
     */
   public static final class ActiveSchedule extends ScheduleState {
    /**
     * Always enabled and never paused.
     */
    public ActiveSchedule(Date date) {
        super(true, false, date, null);
    }
}

  public static final class PausedSchedule extends ScheduleState {
    /**
     * Both flags come from the caller, so a PausedSchedule does not necessarily have paused set.
     */
    public PausedSchedule(boolean z, boolean z2, Date date) {
        super(z, z2, date, null);
    }
}
}
