/*
 * CloudMessagingService casts its generated component to this type to inject a
 * CloudMessagingReceiver.
 */
package app.push;

import com.quarera.libpush.CloudMessagingReceiver;

public interface PushInjector {

  void inject(CloudMessagingReceiver receiver);
}
