/*
 * Requests a code from the auth endpoint through a dedicated client built in init from the shared
 * OkHttp client. That client has redirects turned off, basic logging, and the token handler
 * attached as both interceptor and authenticator. requestToken builds the URL, runs the blocking
 * call on the IO dispatcher and parses the body with Gson. Exceptions inside the call are logged
 * and rethrown.
 */
package app.network.auth

import app.account.AccountInfo
import p.h.o.model.CodeResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

internal class AuthApiClient(private val config: AccountInfo,
                            okHttpClient: OkHttpClient,
                            tokenAuthenticator: AuthInterceptor) : TokenSource {

    private val gson: Gson = GsonBuilder().create()

    private val httpClient: OkHttpClient

    init {
        val builder = okHttpClient.newBuilder()

        // With redirects off, a 3xx response comes back to requestToken as it is, and its body is
        // parsed the same way.
        builder.followRedirects(false)
        builder.followSslRedirects(false)

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BASIC
        builder.addInterceptor(logging)

        // Logging is added first, so it sees the request before this interceptor runs and the
        // response after it.
        builder.addInterceptor(tokenAuthenticator)
        builder.authenticator(tokenAuthenticator)

        httpClient = builder.build()
    }

    override suspend fun requestToken(responseType: String, scope: String): CodeResponse {
        // toHttpUrl throws when authTokenType is not a valid URL. This happens outside the try, so
        // that failure is not logged here.
        val url = config.authTokenType.toHttpUrl().newBuilder()
                .addPathSegments("oauth/v2/auth")
                .addQueryParameter("response_type", responseType)
                .addQueryParameter("scope", scope)
                .build()

        val request = Request.Builder()
                .url(url)
                .build()

        try {
            return withContext(Dispatchers.IO) {
                val response = httpClient.newCall(request)
                        .execute()
                gson.fromJson(response.body!!.string(), CodeResponse::class.java)
            }
        } catch (expected: Exception) {
            Timber.w(expected)
            // Rethrowing keeps the original exception type, including coroutine cancellation.
            throw expected
        }
    }
}
