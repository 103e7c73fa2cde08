/*
 * Declares the account type and auth token type strings that callers read.
 */
package app.account;

public interface AccountConfig {
    String getAccountType();
    String getAuthTokenType();
}
