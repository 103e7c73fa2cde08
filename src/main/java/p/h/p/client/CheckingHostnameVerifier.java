/*
 * Singleton hostname verifier that delegates each check to the HttpsURLConnection default
 * verifier, looked up on every call.
 */
package p.h.p.client;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class CheckingHostnameVerifier implements HostnameVerifier {
    public static final CheckingHostnameVerifier INSTANCE = new CheckingHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
