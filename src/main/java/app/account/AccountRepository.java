/*
 * Declares account persistence: country, saved user accounts, and flows of the user, the state and
 * the account.
 */
package app.account;

import android.accounts.Account;

import com.quarera.accountprovider.user.User;

import kotlinx.coroutines.flow.Flow;

public interface AccountRepository {
    void setAccountCountry(String country);

    void saveUserAccount(UserAccount userAccount);

    Flow<User> getUserFlow();

    Flow<AccountState> getStateFlow();

    void setState(AccountState state);

    Flow<Account> getAccountFlow();
}
