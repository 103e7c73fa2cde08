package app.network.auth;

import app.account.AccountMediator;

import com.quarera.accountprovider.network.TokenNonExistException;

import e0.a0_2;
import e0.d0_2;
import e0.e0_2;
import e0.h0_2;
import e0.v_2;
import e0.w_2;
import e0.x_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AuthInterceptor implements x_2, e0.c {
    public final AccountMediator accountMediator;
    public String token;

    @Override
    public e0_2 a(x_2.a chain) {
        a0_2 request = withAuthHeader(chain.b());
        e0_2 response = chain.a(request);
        StringBuilder sb = new StringBuilder();
        sb.append("response - ");
        sb.append(response);
        i0.a.a.c.a(sb.toString(), new Object[0]);
        // Only a 401 gets one more attempt; the first response is closed and never returned.
        if (!response.d() && response.e == 401) {
            response.close();
            // retry once with the token loaded again
            response = chain.a(withAuthHeader(request));
        }
        return response;
    }

    @Override
    public a0_2 b(h0_2 route, e0_2 response) {
        i0.a.a.c.a("Authenticate", new Object[0]);
        // Same monitor as refreshToken and withAuthHeader, so no header can be built while the
        // token is being invalidated.
        synchronized (this) {
            String staleToken = this.token;
            // With no cached token, the account's current token is the one invalidated.
            if (staleToken == null) {
                staleToken = this.accountMediator.getAuthToken();
            }
            if (staleToken != null) {
                AccountMediator mediator = this.accountMediator;
                mediator.accountManager.invalidateAuthToken(mediator.accountConfig.getAccountType(), staleToken);
            }
            // Cleared so the next header build loads the account's token again.
            this.token = null;
        }
        // Reloads the token, so this throws TokenNonExistException when the account has none.
        return withAuthHeader(response.b);
    }

    /**
     * Loads the current token of the account; throws {@link TokenNonExistException} when there is none.
     */
    public final synchronized void refreshToken() {
        try {
            String loadedToken = this.accountMediator.getAuthToken();
            StringBuilder sb = new StringBuilder();
            sb.append("Token: ");
            // The token value is never logged; a missing token shows as null.
            sb.append(loadedToken != null ? "<hidden>" : null);
            i0.a.a.c.a(sb.toString(), new Object[0]);
            if (loadedToken != null) {
                this.token = loadedToken;
            } else {
                throw new TokenNonExistException();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final synchronized a0_2 withAuthHeader(a0_2 request) {
        a0_2 newRequest;
        // Every request reloads the token, so it carries the account's current one.
        refreshToken();
        w_2 url = request.b;
        String method = request.c_3;
        d0_2 body = request.e;
        // Tags are copied, so the new request does not share the old request's map.
        Map tags = request.f_3.isEmpty() ? new LinkedHashMap() : new LinkedHashMap(request.f_3);
        v_2.a headers = request.d.j();
        StringBuilder sb = new StringBuilder();
        sb.append("Bearer ");
        sb.append(this.token);
        String headerName = "Authorization";
        headers.g(headerName, sb.toString());
        if (url != null) {
            newRequest = new a0_2(url, method, headers.d(), body, e0.k0.c.F(tags));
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
