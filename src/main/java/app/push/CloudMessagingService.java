/*
 * A Firebase messaging service that lazily builds a Hilt ServiceComponentManager and injects
 * itself through PushInjector before super.onCreate runs.
 */
package app.push;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.quarera.libpush.CloudMessagingReceiver;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CloudMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {

  public volatile ServiceComponentManager componentManager;
  public final Object lock = new Object();
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (lock) {
        // The second null check under the lock keeps racing callers from creating two managers.
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override public void onCreate() {
    // The flag keeps injection to a single run; the cast fails unless the concrete subclass is a
    // CloudMessagingReceiver.
    if (!injected) {
      injected = true;
      ((PushInjector) generatedComponent()).inject((CloudMessagingReceiver) this);
    }
    super.onCreate();
  }
}
