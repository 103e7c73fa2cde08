/*
 * Logs each OkHttp exchange through Timber after the response arrives. It records the elapsed time
 * and response headers, and rebuilds the request as a curl command with its method, headers and
 * body. Values of the headers in SENSITIVE_HEADERS are masked before they are logged. The response
 * itself is returned unchanged.
 */
package app.logging

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import timber.log.Timber
import java.nio.charset.Charset

class LoggingInterceptor(tag: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The timer spans the whole downstream chain, including the network round trip.
        val startTime = System.currentTimeMillis()
        val response = chain.proceed(chain.request())
        // This reads the request attached to the response, meaning the request as later
        // interceptors finally sent it, not the one passed in.
        val request = response.request
        val log = StringBuilder()
        log.append("Response completed in ${System.currentTimeMillis() - startTime}ms")
        log.append("  ")
        for (i in response.headers) {
            appendHeader(log, i.first, loggedHeaderValue(i.first, i.second))
        }

        val curl = StringBuilder("")
        curl.append("curl ")

        curl.append("--compressed ")
        curl.append("-X ${request.method.toUpperCase()} ")

        for (i in request.headers) {
            appendHeader(curl, i.first, loggedHeaderValue(i.first, i.second))
        }

        request.body?.let {
            val requestBuffer = Buffer()
            request.body?.writeTo(requestBuffer)
            val contentType = request.body?.contentType()
            if (contentType != null) {
                val ctype = contentType
                // An explicit Content-Type header is added only when the request has none or an
                // empty one, so the curl command never repeats it.
                if (request.header("Content-Type") == null || request.header("Content-Type")!!.isEmpty()) {
                    appendHeader(curl, "Content-Type", contentType.toString())
                }
                // This uses the media type's charset, and falls back to UTF-8 when the type
                // declares none.
                val charset = ctype.charset(UTF8)
                curl.append(" -d '${requestBuffer.readString(charset!!)}'")
            }
        }
        // The curl flags follow redirects (-L), turn off URL globbing (-g), skip certificate
        // checks (-k) and print verbose output (-v). The output is then piped to a JSON
        // pretty-printer.
        curl.append(" \"${request.url}\" -L -g -k -v " + " | python3 -m json.tool")

        Timber.d("""
            
            URL: ${request.url}
            ────────────────────────────────────────────
            $curl
            ────────────────────────────────────────────
            $log
             
            """.trimIndent())
        return response
    }

    private fun loggedHeaderValue(name: String, value: String): String {
        // Matching ignores case, so a header named "cookie" is masked too.
        return if (SENSITIVE_HEADERS.any { it.equals(name, ignoreCase = true) }) "██" else value
    }

    fun appendHeader(builder: StringBuilder, name: String, value: String) {
        builder.append("-H \"").append(name).append(": ").append(value)
        builder.append("\" ")
    }

    companion object {
        val UTF8: Charset = Charset.forName("UTF-8")
        private val SENSITIVE_HEADERS = listOf("Authorization", "Proxy-Authorization", "Cookie", "Set-Cookie")
    }
}
