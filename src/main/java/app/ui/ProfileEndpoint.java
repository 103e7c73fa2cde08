/*
 * Reports the fixed account type profile and, as auth token type, the site URL read from the
 * EnvironmentProvider's current configuration on each call.
 */
package app.ui;

import app.account.AccountInfo;

import app.env.EnvironmentProvider;

public final class ProfileEndpoint implements AccountInfo {
    public final EnvironmentProvider sessionStore;

    @Override
    public String getAccountType() {
        return "profile";
    }

    @Override
    public String getAuthTokenType() {
        return this.sessionStore.getConfig().siteUrl;
    }

    public ProfileEndpoint(EnvironmentProvider environmentProvider) {
        this.sessionStore = environmentProvider;
    }
}
