package app.account;

import com.quarera.accountprovider.account.AuthenticationService;

/* Injects the dependencies of an AuthenticationService. */
public interface AuthenticationServiceInjector {
    /**
     * Called once from BaseAuthenticationService.onCreate, before super.onCreate runs.
     */
    void inject(AuthenticationService authenticationService);
}
