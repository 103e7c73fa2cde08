/*
 * Handles the reply to an AppAuth token request. When a response arrives, it requires each field
 * it reads, turns the absolute expiry into seconds from now, builds an AccessToken and sends it
 * into the AccountViewModel's authChannel. When the response is null, it sends null into the
 * channel and sets the repository state to Unauthorized with a DefaultAuthError. It logs the
 * exception only when one came with the call. trySendBlocking blocks the calling thread until the
 * channel takes the value or is closed.
 */
package app.account;

import com.quarera.accountprovider.account.AccountViewModel;
import kotlinx.coroutines.channels.ChannelsKt;

import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

import net.openid.appauth.AuthorizationException;

import p.h.o.model.AccessToken;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public final class AuthorizationCallback implements AuthorizationService.TokenResponseCallback {
    public final AccountViewModel accountViewModel;
    public final AuthorizationException authException;

    @Override
    public final void onTokenRequestCompleted(TokenResponse response, AuthorizationException exception) {
        if (response != null) {
            String accessToken = response.accessToken;
            // Each missing field (access token, expiry, token type, scope, refresh token) throws a
            // NullPointerException out of the callback before anything is sent; the throw null
            // after it is never reached.
            if (accessToken == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            Long expirationTime = response.accessTokenExpirationTime;
            if (expirationTime == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            Intrinsics.checkNotNullExpressionValue(expirationTime, "response.accessTokenExpirationTime!!");
            // AppAuth gives the expiry as an instant; AccessToken holds seconds from now
            long expiration = TimeUnit.MILLISECONDS.toSeconds(expirationTime - System.currentTimeMillis());
            String tokenType = response.tokenType;
            if (tokenType == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            Intrinsics.checkNotNullExpressionValue(tokenType, "response.tokenType!!");
            String scope = response.scope;
            if (scope == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            Intrinsics.checkNotNullExpressionValue(scope, "response.scope!!");
            String refreshToken = response.refreshToken;
            if (refreshToken == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // expiration is already seconds from now. For example, an expiry 3600000 ms ahead
            // gives 3600, 1999 ms truncates to 1, and an expiry in the past gives a negative
            // value.
            AccessToken token = new AccessToken(accessToken, (long)expiration, tokenType, scope, refreshToken);
            ChannelsKt.trySendBlocking(this.accountViewModel.authChannel, token);
        } else {
            // The null goes into the channel before the state changes, so receivers see the null
            // first.
            ChannelsKt.trySendBlocking(this.accountViewModel.authChannel, null);
            AccountRepository accountRepository = this.accountViewModel.accountRepository;
            AuthorizationException exceptionValue = exception != null ? exception : this.authException;
            // Records this call's exception, else the one given to the constructor. Mask 2
            // stamps the current time, so the failure stays retryable for three seconds.
            AuthFailureReason.DefaultAuthError failure = new AuthFailureReason.DefaultAuthError(exceptionValue, 0L, 2);
            accountRepository.setState(new AccountState.UnauthorizedState(failure));
            // Only this call's exception is logged, not the fallback given to the constructor.
            if (exception != null) {
                Timber.w(exception);
            }

        }
    }

    /**
     * authException is used only as the fallback cause when the callback gets a null exception.
     */
    public AuthorizationCallback(AccountViewModel accountViewModel, AuthorizationException authException) {
        this.accountViewModel = accountViewModel;
        this.authException = authException;
    }
}
