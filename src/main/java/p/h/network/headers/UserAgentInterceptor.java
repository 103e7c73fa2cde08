/*
 * OkHttp interceptor that rebuilds each outgoing request with fixed Accept, Accept-Language and
 * User-Agent headers, then passes it down the chain. The rebuilt request keeps the original URL,
 * method, body and tags; only the headers change. The User-Agent is formatted from a hard-coded
 * package name, that package's version name and version code, and the platform API level.
 * Responses to requests marked with an X-Origin header of User-Profile get two headers stripped
 * before they are returned.
 */
package p.h.network.headers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class UserAgentInterceptor implements Interceptor {
    /**
     * Source of the package manager and of the fallback version string.
     */
    public final Context context;

    public UserAgentInterceptor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        int versionCode;
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        if (request != null) {
            Intrinsics.checkParameterIsNotNull(request, "request");
            new LinkedHashMap<>();
            HttpUrl url = request.url();
            String method = request.method();
            RequestBody body = request.body();
            // Tags are copied into a fresh mutable map, or an empty one is started, so the new
            // Request does not share the original's tag map.
            Map tags;
            if (request.getTags$okhttp().isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                Map requestTags = request.getTags$okhttp();
                Intrinsics.checkParameterIsNotNull(requestTags, "$this$toMutableMap");
                tags = new LinkedHashMap<>(requestTags);
            }
            // Starts from the request's existing headers; set() replaces any value already present
            // for a name instead of adding a second one.
            Headers.Builder headersBuilder = request.headers().newBuilder();
            String name = "Accept";
            Intrinsics.checkParameterIsNotNull(name, "name");
            String value = "application/json";
            Intrinsics.checkParameterIsNotNull(value, "value");
            headersBuilder.set(name, value);
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
            // Accept-Language carries the default locale's country part, for example "US" for an
            // en-US locale.
            String country = locale.getCountry();
            Intrinsics.checkNotNullExpressionValue(country, "Locale.getDefault().country");
            String name2 = "Accept-Language";
            Intrinsics.checkParameterIsNotNull(name2, "name");
            String value2 = country;
            Intrinsics.checkParameterIsNotNull(value2, "value");
            headersBuilder.set(name2, value2);
            Locale englishLocale = Locale.ENGLISH;
            Intrinsics.checkNotNullExpressionValue(englishLocale, "Locale.ENGLISH");
            // The four slots are filled in order with package name, version name, version code and
            // SDK_INT; formatting with Locale.ENGLISH keeps the %d digits in ASCII whatever the
            // device locale.
            String pattern = "%1$s %2$s %3$d (Android %4$d)";
            Object[] objArr = new Object[4];
            objArr[0] = "com.redmond";
            try {
                PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo("com.redmond", 0);
                objArr[1] = packageInfo.versionName;
                Intrinsics.checkNotNullExpressionValue(objArr[1], "pInfo.versionName");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                Context context = this.context;
                objArr[1] = context.getString(android.R.string.unknownName);
                Intrinsics.checkNotNullExpressionValue(objArr[1], "context.getString(android.R.string.unknownName)");
            }
            try {
                // The package is looked up a second time for the version code; on failure the code
                // becomes 0, so the agent string still has all four parts.
                PackageInfo packageInfo2 = this.context.getPackageManager().getPackageInfo("com.redmond", 0);
                versionCode = packageInfo2.versionCode;
            } catch (PackageManager.NameNotFoundException e2) {
                e2.printStackTrace();
                versionCode = 0;
            }
            objArr[2] = Integer.valueOf(versionCode);
            objArr[3] = Integer.valueOf(Build.VERSION.SDK_INT);
            String format = String.format(englishLocale, pattern, Arrays.copyOf(objArr, 4));
            Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(locale, format, *args)");
            String name3 = "User-Agent";
            Intrinsics.checkParameterIsNotNull(name3, "name");
            String value3 = format;
            Intrinsics.checkParameterIsNotNull(value3, "value");
            headersBuilder.set(name3, value3);
            // The marker is read from the original request and stays in the forwarded headers,
            // since the builder was copied from them.
            String origin = request.header("X-Origin");
            boolean isUserProfile = origin != null ? Intrinsics.areEqual(origin, "User-Profile") : false;
            // The rebuilt Request is what the rest of the chain and the server see; the original
            // request is not forwarded.
            if (url != null) {
                Headers headers = headersBuilder.build();
                Response response = chain.proceed(new Request(url, method, headers, body, Util.toImmutableMap(tags)));
                if (isUserProfile) {
                    // User profile responses are returned without caching headers
                    response = response.newBuilder().removeHeader("Last-Modified").removeHeader("Date").build();
                }
                return response;
            }
            throw new IllegalStateException("url == null".toString());
        }
        throw null;
    }
}
