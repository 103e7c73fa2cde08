package app.network.auth;

import p.h.o.model.CodeResponse;

import kotlin.coroutines.Continuation;

public interface TokenSource {
    /**
     * Kotlin suspend function; the code response is delivered through the continuation.
     */
    Object requestToken(String clientId, String redirectUrl, Continuation<? super CodeResponse> continuation);
}
