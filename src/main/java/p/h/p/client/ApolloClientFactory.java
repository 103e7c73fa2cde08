/*
 * Builds Apollo GraphQL clients on a given OkHttp client. newClient forwards to newClient$default,
 * which applies defaults chosen by a bit mask and parses the server URL. It then optionally adds a
 * websocket subscription transport. Finally it either installs a normalized cache with a key
 * resolver or adds a do-not-store cache header, and every client logs through a LogTree tagged
 * "graphql".
 */
package p.h.p.client;

import app.logging.LogTree;
import app.logging.TypeIdCacheKeyResolver;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.cache.CacheHeaders;
import com.apollographql.apollo.cache.normalized.CacheKeyResolver;
import com.apollographql.apollo.cache.normalized.NormalizedCacheFactory;
import com.apollographql.apollo.fetcher.ApolloResponseFetchers;
import com.apollographql.apollo.fetcher.ResponseFetcher;
import com.apollographql.apollo.subscription.WebSocketSubscriptionTransport;

import okhttp3.HttpUrl;

import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.text.Regex;

import okhttp3.OkHttpClient;

public final class ApolloClientFactory {
    public static final ApolloClientFactory INSTANCE = new ApolloClientFactory();
    public static final Regex HTTP_URL_PATTERN = new Regex("https?:\\/\\/");
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes, and the long cast keeps the product in long arithmetic.
     */
    public static final long MAX_CACHE_SIZE = ((long) 10) * 1024 * 1024;

    /**
     * Each set bit in defaults overrides one argument: 4 sets the fetcher to CACHE_AND_NETWORK, 8
     * sets the resolver to a new TypeIdCacheKeyResolver, and 32 sets subscriptionsEnabled to
     * false. For example, defaults 8 keeps the given fetcher and subscription flag but discards
     * keyResolver.
     */
    public static ApolloClient newClient$default(ApolloClientFactory factory, OkHttpClient okHttpClient, String serverUrl, ResponseFetcher responseFetcher, CacheKeyResolver keyResolver, NormalizedCacheFactory cacheFactory, boolean subscriptionsEnabled, int defaults) {
        if ((defaults & 4) != 0) {
            responseFetcher = ApolloResponseFetchers.CACHE_AND_NETWORK;
        }
        CacheKeyResolver resolver;
        if ((defaults & 8) != 0) {
            resolver = new TypeIdCacheKeyResolver();
        } else {
            resolver = keyResolver;
        }
        if ((defaults & 32) != 0) {
            subscriptionsEnabled = false;
        }
        ApolloClient.Builder builder = ApolloClient.builder();
        Utils.checkNotNull(serverUrl, "serverUrl == null");
        HttpUrl url = null;
        try {
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.parse$okhttp(null, serverUrl);
            url = urlBuilder.build();
        } catch (IllegalArgumentException e) {
            // an unparsable server URL leaves the URL unset
        }
        builder.serverUrl(url);
        if (subscriptionsEnabled) {
            // subscriptions use the same host over a websocket
            WebSocketSubscriptionTransport.Factory transportFactory = new WebSocketSubscriptionTransport.Factory(HTTP_URL_PATTERN.replace(serverUrl, "wss://"), okHttpClient);
            Utils.checkNotNull(transportFactory, "subscriptionTransportFactory is null");
            builder.subscriptionTransportFactory(transportFactory);
        }
        Utils.checkNotNull(okHttpClient, "okHttpClient is null");
        Utils.checkNotNull(okHttpClient, "factory == null");
        builder.okHttpClient(okHttpClient);
        builder.defaultResponseFetcher(responseFetcher);
        // Only this branch uses the resolver, so without a cacheFactory the choice of resolver has
        // no effect.
        if (cacheFactory != null) {
            Utils.checkNotNull(cacheFactory, "normalizedCacheFactory == null");
            Utils.checkNotNull(resolver, "cacheKeyResolver == null");
            builder.normalizedCache(cacheFactory, resolver, false);
        }
        // Without a cache, the default cache headers carry do-not-store set to the string "true".
        if (cacheFactory == null) {
            HashMap<String, String> headers = new LinkedHashMap<>();
            String headerValue = String.valueOf(true);
            headers.put("do-not-store", headerValue);
            CacheHeaders cacheHeaders = new CacheHeaders(headers);
            Utils.checkNotNull(cacheHeaders, "cacheHeaders == null");
            builder.defaultCacheHeaders(cacheHeaders);
        }
        builder.logger(new LogTree("graphql"));
        ApolloClient client = builder.build();
        return client;
    }

    /**
     * The callers' form: the default key resolver, with or without subscriptions.
     */
    public static ApolloClient newClient(OkHttpClient okHttpClient, String serverUrl, ResponseFetcher responseFetcher, NormalizedCacheFactory cacheFactory, boolean subscriptionsEnabled) {
        // Passes null for keyResolver with defaults 8, so a TypeIdCacheKeyResolver is always used,
        // while the fetcher and subscription flag are used as given.
        return newClient$default(INSTANCE, okHttpClient, serverUrl, responseFetcher, null, cacheFactory, subscriptionsEnabled, 8);
    }
}
