package app.network.auth;

import p.h.o.model.AccessToken;

import kotlin.coroutines.Continuation;

public interface CodeExchanger {
    /**
     * Kotlin suspend function; the access token is delivered through the continuation.
     */
    Object exchangeCode(String code, Continuation<? super AccessToken> continuation);
}
