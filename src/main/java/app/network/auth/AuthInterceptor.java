/*
 * Attaches a bearer token to outgoing OkHttp requests, acting as both an interceptor and an
 * authenticator. Each request gets its header through withAuthHeader, which first reloads the
 * account token into the shared token field. intercept retries once on a 401, while authenticate
 * invalidates the stale token with the account manager before rebuilding the request.
 * refreshToken, withAuthHeader and the block in authenticate all lock this object, so reads and
 * writes of token do not interleave.
 */
package app.network.auth;

import app.account.AccountMediator;

import com.quarera.accountprovider.network.TokenNonExistException;

import okhttp3.Authenticator;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.internal.Util;

import timber.log.Timber;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AuthInterceptor implements Interceptor, Authenticator {
    public final AccountMediator accountMediator;
    /**
     * Last token loaded from the account; authenticate clears it and refreshToken sets it again on
     * the next request.
     */
    public String token;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = withAuthHeader(chain.request());
        Response response = chain.proceed(request);
        StringBuilder sb = new StringBuilder();
        sb.append("response - ");
        sb.append(response);
        Timber.d(sb.toString(), new Object[0]);
        // A 401 is never successful, so the code check alone decides. The first response is closed
        // before the retry, and the retry replaces rather than duplicates the Authorization
        // header.
        if (!response.isSuccessful() && response.code() == 401) {
            response.close();
            // retry once with the token loaded again
            response = chain.proceed(withAuthHeader(request));
        }
        return response;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        Timber.d("Authenticate", new Object[0]);
        // A prior response means this request has already been through authentication once, so
        // returning null tells OkHttp to stop trying.
        if (response.priorResponse() != null) {
            return null;
        }
        synchronized (this) {
            // When the field is empty, this falls back to the account's current token so there is
            // still something to invalidate.
            String staleToken = this.token;
            if (staleToken == null) {
                staleToken = this.accountMediator.getAuthToken();
            }
            if (staleToken != null) {
                AccountMediator mediator = this.accountMediator;
                mediator.accountManager.invalidateAuthToken(mediator.accountConfig.getAccountType(), staleToken);
            }
            this.token = null;
        }
        // This runs outside the block, but withAuthHeader takes the lock again and reloads, so the
        // rebuilt request carries whatever token the account returns after invalidation.
        return withAuthHeader(response.request());
    }

    /**
     * Loads the current token of the account; throws {@link TokenNonExistException} when there is none.
     */
    public final synchronized void refreshToken() {
        try {
            String loadedToken = this.accountMediator.getAuthToken();
            StringBuilder sb = new StringBuilder();
            sb.append("Token: ");
            // Logs a placeholder instead of the token; a missing token prints as null.
            sb.append(loadedToken != null ? "<hidden>" : null);
            Timber.d(sb.toString(), new Object[0]);
            if (loadedToken != null) {
                this.token = loadedToken;
            } else {
                throw new TokenNonExistException();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final synchronized Request withAuthHeader(Request request) {
        Request newRequest;
        refreshToken();
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        // Copies the request's tags into a new map so the rebuilt request keeps them.
        Map tags = request.getTags$okhttp().isEmpty() ? new LinkedHashMap() : new LinkedHashMap(request.getTags$okhttp());
        Headers.Builder headers = request.headers().newBuilder();
        StringBuilder sb = new StringBuilder();
        sb.append("Bearer ");
        sb.append(this.token);
        String headerName = "Authorization";
        // set replaces any existing Authorization header, so a request passed through here twice
        // still has a single one.
        headers.set(headerName, sb.toString());
        if (url != null) {
            newRequest = new Request(url, method, headers.build(), body, Util.toImmutableMap(tags));
            return newRequest;
        }
        throw new IllegalStateException("url == null".toString());
    }

    public AuthInterceptor(AccountMediator accountMediator) {
        this.accountMediator = accountMediator;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
