package p.h.p.client;

import app.logging.LogTree;
import app.logging.TypeIdCacheKeyResolver;

import com.apollographql.apollo.api.internal.Present;
import com.apollographql.apollo.api.internal.Optional;

import e0.w_2;

import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.text.Regex;

import okhttp3.OkHttpClient;

import p.a.a.a.u.t;
import p.a.a.h.b.e_2;
import p.a.a.h.b.h;

public final class ApolloClientFactory {
    public static final ApolloClientFactory INSTANCE = new ApolloClientFactory();
    public static final Regex HTTP_URL_PATTERN = new Regex("https?:\\/\\/");
    /**
     * 10 * 1024 * 1024 = 10485760 bytes.
     */
    public static final long MAX_CACHE_SIZE = ((long) 10) * 1024 * 1024;

    /**
     * Bits in defaults choose defaults: 4 the response fetcher, 8 the key resolver (the
     * keyResolver argument is then ignored), 32 turns subscriptions off.
     */
    public static p.a.a.b newClient$default(ApolloClientFactory factory, OkHttpClient okHttpClient, String serverUrl, p.a.a.j.b responseFetcher, e_2 keyResolver, h cacheFactory, boolean subscriptionsEnabled, int defaults) {
        if ((defaults & 4) != 0) {
            responseFetcher = p.a.a.j.a.e;
        }
        e_2 resolver;
        if ((defaults & 8) != 0) {
            resolver = new TypeIdCacheKeyResolver();
        } else {
            resolver = keyResolver;
        }
        if ((defaults & 32) != 0) {
            subscriptionsEnabled = false;
        }
        p.a.a.b.b_2 builder = new p.a.a.b.b_2();
        t.a(serverUrl, "serverUrl == null");
        w_2 url = null;
        try {
            w_2.a urlBuilder = new w_2.a();
            urlBuilder.f(null, serverUrl);
            url = urlBuilder.b();
        } catch (IllegalArgumentException e) {
            // an unparsable server URL leaves the URL unset
        }
        builder.b = url;
        if (subscriptionsEnabled) {
            // subscriptions use the same host over a websocket
            p.a.a.p.h.a transportFactory = new p.a.a.p.h.a(HTTP_URL_PATTERN.b(serverUrl, "wss://"), okHttpClient, null, 4);
            t.a(transportFactory, "subscriptionTransportFactory is null");
            builder.r = new Present<>(transportFactory);
        }
        t.a(okHttpClient, "okHttpClient is null");
        t.a(okHttpClient, "factory == null");
        builder.a_5 = okHttpClient;
        builder.b(responseFetcher);
        // Cache factory and key resolver are set only together; without a cache the resolver is
        // never used.
        if (cacheFactory != null) {
            t.a(cacheFactory, "normalizedCacheFactory == null");
            builder.e = Optional.c(cacheFactory);
            t.a(resolver, "cacheKeyResolver == null");
            builder.f = Optional.c(resolver);
            builder.w = false;
        }
        // Without a cache, every request carries do-not-store=true in its cache headers.
        if (cacheFactory == null) {
            HashMap<String, String> headers = new LinkedHashMap<>();
            String headerValue = String.valueOf(true);
            headers.put("do-not-store", headerValue);
            p.a.a.h.a cacheHeaders = new p.a.a.h.a(headers);
            t.a(cacheHeaders, "cacheHeaders == null");
            builder.i = cacheHeaders;
        }
        // Messages go under the "graphql" tag.
        builder.l = new LogTree("graphql");
        p.a.a.b client = builder.a();
        return client;
    }
}
