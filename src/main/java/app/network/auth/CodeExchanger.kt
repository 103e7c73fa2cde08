/*
 * Suspends until the refresh token is exchanged for an access token.
 */
package app.network.auth

import p.h.o.model.AccessToken

interface CodeExchanger {
    suspend fun exchangeCode(refreshToken: String): AccessToken
}
