/*
 * Supplies the fixed account type and auth token type strings that AccountConfig asks for.
 */
package app.ui;

import app.account.AccountConfig;

public final class AuthTypes implements AccountConfig {
    @Override
    public String getAccountType() {
        return "com.quarera.cwr_account_type";
    }

    @Override
    public String getAuthTokenType() {
        return "com.quarera.auth_token_type";
    }
}
