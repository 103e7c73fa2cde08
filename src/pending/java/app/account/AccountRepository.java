package app.account;

import android.accounts.Account;

import com.quarera.accountprovider.user.User;

/**
 * Stores account data and exposes user, state and account as flows. Callbacks use setState to
 * report failures.
 */
public interface AccountRepository {
    void setAccountName(String accountName);

    void saveUserAccount(UserAccount userAccount);

    c0.a.e2.c<User> getUserFlow();

    c0.a.e2.c<AccountState> getStateFlow();

    void setState(AccountState state);

    c0.a.e2.c<Account> getAccountFlow();
}
