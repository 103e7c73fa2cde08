/*
 * Gives read access to the account type and auth token type.
 */
package app.account;

public interface AccountInfo {
    String getAccountType();
    String getAuthTokenType();
}
