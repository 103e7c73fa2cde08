package app.account;

import app.network.auth.TokenSource;

import b0.i.b.g;

/**
 * Holds the token source passed in as withoutRedirectPrivateService.
 */
public final class PrivateServiceWrapper {
    public final TokenSource privateService;

    public PrivateServiceWrapper(TokenSource withoutRedirectPrivateService) {
        g.f(withoutRedirectPrivateService, "withoutRedirectPrivateService");
        this.privateService = withoutRedirectPrivateService;
    }
}
