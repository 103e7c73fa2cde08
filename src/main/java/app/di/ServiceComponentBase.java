/*
 * Abstract Hilt service component. The inject overloads of AuthenticationServiceInjector and
 * PushInjector forward to abstract injectX methods that a subclass implements.
 */
package app.di;

import app.account.AuthenticationServiceInjector;
import app.push.PushInjector;
import com.quarera.accountprovider.account.AuthenticationService;
import com.quarera.libpush.CloudMessagingReceiver;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/** The service component as the services' Hilt bases see it. */
public abstract class ServiceComponentBase implements ServiceComponent, GeneratedComponent,
        AuthenticationServiceInjector, PushInjector {

    /**
     * Distinct names keep these methods separate from the inject overloads that call them.
     */
    public abstract void injectAuthenticationService(AuthenticationService service);

    public abstract void injectCloudMessagingReceiver(CloudMessagingReceiver receiver);

    /**
     * Java picks the overload by the argument's static type, so AuthenticationService and
     * CloudMessagingReceiver must stay distinct types.
     */
    @Override
    public void inject(AuthenticationService service) {
        injectAuthenticationService(service);
    }

    @Override
    public void inject(CloudMessagingReceiver receiver) {
        injectCloudMessagingReceiver(receiver);
    }
}
