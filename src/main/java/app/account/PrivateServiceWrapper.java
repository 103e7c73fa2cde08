/*
 * Holds a non-null TokenSource, passed in as withoutRedirectPrivateService, for AuthCodeExtractor.
 */
package app.account;

import app.network.auth.TokenSource;

import kotlin.jvm.internal.Intrinsics;

public final class PrivateServiceWrapper {
    public final TokenSource privateService;

    public PrivateServiceWrapper(TokenSource withoutRedirectPrivateService) {
        Intrinsics.checkNotNullParameter(withoutRedirectPrivateService, "withoutRedirectPrivateService");
        this.privateService = withoutRedirectPrivateService;
    }
}
