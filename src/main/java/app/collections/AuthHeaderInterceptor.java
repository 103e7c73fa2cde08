/*
 * Adds a bearer-token Authorization header to each Apollo request that passes through it, then
 * hands the rebuilt request on down the interceptor chain with the same dispatcher and callback.
 */
package app.collections;

import com.apollographql.apollo.interceptor.ApolloInterceptor;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

import com.apollographql.apollo.interceptor.ApolloInterceptorChain;
import com.apollographql.apollo.request.RequestHeaders;

public final class AuthHeaderInterceptor implements ApolloInterceptor {
    @NotNull
    public final String authHeader;

    @Override
    public void interceptAsync(@NotNull InterceptorRequest request, @NotNull ApolloInterceptorChain chain, @NotNull Executor dispatcher, @NotNull CallBack callBack) {
        RequestHeaders headers = request.requestHeaders;
        if (headers == null) {
            // Throwing null raises a NullPointerException, so a request without a headers object
            // fails here and never reaches the chain.
            throw null;
        } else {
            // Copy the existing request headers and add the bearer token
            Map<String, String> mapHeaders = new LinkedHashMap<>();
            // LinkedHashMap keeps the original header order; if an Authorization header already
            // exists, the put below replaces its value in place.
            for (String name : headers.headers()) mapHeaders.put(name, headers.headerValue(name));
            mapHeaders.put("Authorization", "Bearer " + this.authHeader);
            RequestHeaders newHttpHeaders = RequestHeaders.builder().addHeaders(mapHeaders).build();
            InterceptorRequest.Builder builder = request.toBuilder();
            builder.requestHeaders(newHttpHeaders);
            InterceptorRequest newRequest = builder.build();
            chain.proceedAsync(newRequest, dispatcher, callBack);
        }
    }

    public AuthHeaderInterceptor(@NotNull String authHeader) {
        super();
        this.authHeader = authHeader;
    }

    /**
     * The interceptor holds only the token string, so there is nothing to release.
     */
    @Override
    public void dispose() {
    }
}
