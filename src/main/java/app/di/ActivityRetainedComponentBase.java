/*
 * Abstract Hilt retained component for one activity. A subclass supplies the retained lifecycle
 * and the activity component builder, and getActivityRetainedLifecycle exposes that lifecycle
 * under the name the entry point expects.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/** Outlives configuration changes of one activity; builds that activity's components. */
public abstract class ActivityRetainedComponentBase implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    /**
     * Backs getActivityRetainedLifecycle below.
     */
    public abstract ActivityRetainedLifecycle activityRetainedLifecycle();

    /**
     * ActivityComponentManager calls this to start the activity component for the activity
     * instance it serves.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Only forwards the call; the entry point interface fixes this getter's name.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return activityRetainedLifecycle();
    }
}
