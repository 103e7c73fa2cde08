package com.quarera.accountprovider.network

import java.io.IOException

/**
 * Thrown by AuthInterceptor when the current account has no auth token. It is an IOException, the
 * only failure an OkHttp interceptor or authenticator may raise, so the call fails instead of the
 * exception escaping OkHttp's dispatcher.
 */
class TokenNonExistException : IOException("The current account has no auth token")
