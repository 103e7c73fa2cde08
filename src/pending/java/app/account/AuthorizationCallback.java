package app.account;

import com.quarera.accountprovider.account.AccountViewModel;
import com.yandex.metrica.push.impl.ch;

import d0.a.a.u;

import net.openid.appauth.AuthorizationException;

import p.h.o.model.AccessToken;
import b0.i.b.g;

/**
 * On success, sends an AccessToken to the view model's auth channel. On failure, sends null and
 * marks the repository unauthorized.
 */
public final class AuthorizationCallback implements d0.a.a.f.b {
    public final AccountViewModel accountViewModel;
    public final AuthorizationException authException;

    @Override
    public final void a(u response, AuthorizationException exception) {
        // Every field checked below must be present. A missing one ends the call in an exception
        // before anything is sent, so the channel gets neither a token nor null.
        if (response != null) {
            String accessToken = response.b;
            if (accessToken == null) {
                g.k();
                throw null;
            }

            Long expirationTime = response.c;
            if (expirationTime == null) {
                g.k();
                throw null;
            }

            g.b(expirationTime, "response.accessTokenExpirationTime!!");
            long expiration = (long)expirationTime;
            String tokenType = response.a;
            if (tokenType == null) {
                g.k();
                throw null;
            }

            g.b(tokenType, "response.tokenType!!");
            String scope = response.f;
            if (scope == null) {
                g.k();
                throw null;
            }

            g.b(scope, "response.scope!!");
            String refreshToken = response.e;
            if (refreshToken == null) {
                g.k();
                throw null;
            }

            AccessToken token = new AccessToken(accessToken, (long)expiration, tokenType, scope, refreshToken);
            ch.G1(this.accountViewModel.authChannel, token);
        } else {
            // Null goes to the channel before the state changes to unauthorized.
            ch.G1(this.accountViewModel.authChannel, null);
            AccountRepository accountRepository = this.accountViewModel.accountRepository;
            AuthorizationException exceptionValue = this.authException;
            // Records the exception given to the constructor, not this call's argument. Mask 2
            // stamps the current time, so the failure stays retryable for three seconds.
            AuthFailureReason.DefaultAuthError failure = new AuthFailureReason.DefaultAuthError(exceptionValue, 0L, 2);
            accountRepository.setState(new AccountState.UnauthorizedState(failure));
            // Only this call's own exception is logged, and only when present.
            if (exception != null) {
                i0.a.a.c(exception);
            }

        }
    }

    public AuthorizationCallback(AccountViewModel accountViewModel, AuthorizationException authException) {
        this.accountViewModel = accountViewModel;
        this.authException = authException;
    }
}
