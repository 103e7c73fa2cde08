/*
 * Suspends until a code response comes back for the response type and scope.
 */
package app.network.auth

import p.h.o.model.CodeResponse

interface TokenSource {
    suspend fun requestToken(responseType: String, scope: String): CodeResponse
}
