/*
 * Exposes the account and auth token types as string preferences.
 */
package app.account;

import p.h.t.preferences.Preference;

public interface AccountFlowSource {
    Preference<String> getAccountTypeFlow();

    Preference<String> getAuthTokenTypeFlow();
}
