package app.collections;

import com.apollographql.apollo.interceptor.ApolloInterceptor;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

import p.a.a.l.c;
import p.a.a.m.q.i;

/**
 * Adds a bearer Authorization header to every request it forwards. The token is fixed when the
 * interceptor is built.
 */
public final class AuthHeaderInterceptor implements ApolloInterceptor {
    @NotNull
    public final String authHeader;

    @Override
    public void a(@NotNull b request, @NotNull c chain, @NotNull Executor dispatcher, @NotNull a callBack) {
        p.a.a.n.a headers = request.d;
        if (headers == null) {
            // Throwing null raises a NullPointerException, so a request without headers fails here
            // instead of being forwarded.
            throw null;
        } else {
            // Copy the existing request headers and add the bearer token
            Map<String, String> mapHeaders = new LinkedHashMap<>();
            mapHeaders.putAll(headers.a);
            // This put runs after putAll, so it replaces any Authorization header already present.
            // For example, authHeader "abc" gives "Bearer abc".
            mapHeaders.put("Authorization", "Bearer " + this.authHeader);
            p.a.a.n.a newHttpHeaders = new p.a.a.n.a(mapHeaders);
            b.a builder = request.a();
            builder.b(newHttpHeaders);
            b newRequest = builder.a();
            ((i)chain).a(newRequest, dispatcher, callBack);
        }
    }

    public AuthHeaderInterceptor(@NotNull String authHeader) {
        super();
        this.authHeader = authHeader;
    }

    /**
     * The only state is a String, so there is nothing to release.
     */
    @Override
    public void dispose() {
    }
}
