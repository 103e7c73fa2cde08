package p.h.network.headers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import b0.i.b.g;

import e0.a0_2;
import e0.d0_2;
import e0.e0_2;
import e0.k0.c;
import e0.v_2;
import e0.w_2;
import e0.x_2;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Rebuilds each request with Accept, Accept-Language and User-Agent set, then proceeds along the
 * chain.
 */
public final class UserAgentInterceptor implements x_2 {
    public final Context context;

    public UserAgentInterceptor(Context context) {
        g.f(context, "context");
        this.context = context;
    }

    @Override
    public e0_2 a(x_2.a chain) {
        int versionCode;
        g.f(chain, "chain");
        a0_2 request = chain.b();
        if (request != null) {
            g.e(request, "request");
            new LinkedHashMap<>();
            w_2 url = request.b;
            String method = request.c_3;
            d0_2 body = request.e;
            Map tags;
            // Tags are copied into a new map, so the rebuilt request does not share the original's
            // map.
            if (request.f_3.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                Map requestTags = request.f_3;
                g.e(requestTags, "$this$toMutableMap");
                tags = new LinkedHashMap<>(requestTags);
            }
            v_2.a headersBuilder = request.d.j();
            String name = "Accept";
            g.e(name, "name");
            String value = "application/json";
            g.e(value, "value");
            headersBuilder.g(name, value);
            // Accept-Language gets only the default locale's country code, for example "US" for
            // en_US, not a full language tag.
            Locale locale = Locale.getDefault();
            g.b(locale, "Locale.getDefault()");
            String country = locale.getCountry();
            g.b(country, "Locale.getDefault().country");
            String name2 = "Accept-Language";
            g.e(name2, "name");
            String value2 = country;
            g.e(value2, "value");
            headersBuilder.g(name2, value2);
            Locale englishLocale = Locale.ENGLISH;
            g.b(englishLocale, "Locale.ENGLISH");
            // Formatted with Locale.ENGLISH so the %d numbers stay ASCII digits under any default
            // locale. Example result: "com.redmond 2.1 45 (Android 29)".
            String pattern = "%1$s %2$s %3$d (Android %4$d)";
            Object[] objArr = new Object[4];
            objArr[0] = "com.redmond";
            // If the package lookup fails, the version name falls back to the platform's
            // unknown-name string and the request still goes out.
            try {
                PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo("com.redmond", 0);
                objArr[1] = packageInfo.versionName;
                g.b(objArr[1], "pInfo.versionName");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                Context context = this.context;
                objArr[1] = context.getString(android.R.string.unknownName);
                g.b(objArr[1], "context.getString(android.R.string.unknownName)");
            }
            // The package is looked up a second time for the version code, which becomes 0 if the
            // package is not found.
            try {
                PackageInfo packageInfo2 = this.context.getPackageManager().getPackageInfo("com.redmond", 0);
                versionCode = packageInfo2.versionCode;
            } catch (PackageManager.NameNotFoundException e2) {
                e2.printStackTrace();
                versionCode = 0;
            }
            objArr[2] = Integer.valueOf(versionCode);
            objArr[3] = Integer.valueOf(Build.VERSION.SDK_INT);
            String format = String.format(englishLocale, pattern, Arrays.copyOf(objArr, 4));
            g.d(format, "java.lang.String.format(locale, format, *args)");
            String name3 = "User-Agent";
            g.e(name3, "name");
            String value3 = format;
            g.e(value3, "value");
            headersBuilder.g(name3, value3);
            // X-Origin is read from the incoming request. The rebuilt headers start from the same
            // headers, so they keep it too.
            String origin = request.b("X-Origin");
            boolean isUserProfile = origin != null ? g.a(origin, "User-Profile") : false;
            // A null url throws IllegalStateException before anything is sent.
            if (url != null) {
                v_2 headers = headersBuilder.d();
                e0_2 response = chain.a(new a0_2(url, method, headers, body, c.F(tags)));
                if (isUserProfile) {
                    // User profile responses are returned without caching headers
                    e0_2.c(response, "Last-Modified", null, 2);
                    e0_2.c(response, "Date", null, 2);
                }
                return response;
            }
            throw new IllegalStateException("url == null".toString());
        }
        // A null request ends here with a NullPointerException.
        throw null;
    }
}
