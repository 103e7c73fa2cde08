package app.account;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.quarera.accountprovider.account.AccountMediator$getCurrentAccount$1;
import com.yandex.metrica.push.impl.ch;

import b0.i.b.g;

/**
 * Holds the account collaborators and a channel that AccountFetchCallback fills with accounts.
 */
public final class AccountMediator {
    public final c0.a.d2.h<Account> accountChannel;
    public final AccountConfig accountConfig;
    public final AccountManager accountManager;
    public final AccountRepository accountRepository;

    /**
     * Returns null when there is no current account. It blocks, including inside
     * blockingGetAuthToken, so keep it off the main thread. Passing true asks AccountManager to
     * notify the user if authentication fails.
     */
    public final String getAuthToken() {
        try {
            Account currentAccount = (Account) ch.D1(null, new AccountMediator$getCurrentAccount$1(this, null), 1, null);
            return currentAccount != null ? this.accountManager.blockingGetAuthToken(currentAccount, this.accountConfig.getAuthTokenType(), true) : null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public AccountMediator(AccountManager accountManager, AccountConfig accountConfig, AccountRepository accountRepository) {
        super();
        g.f(accountManager, "accountManager");
        g.f(accountConfig, "accountConfig");
        g.f(accountRepository, "accountRepository");
        this.accountManager = accountManager;
        this.accountConfig = accountConfig;
        this.accountRepository = accountRepository;
        this.accountChannel = new c0.a.d2.h<>();
    }

    /* Rethrows any throwable without declaring it as checked. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased and never checked. The RuntimeException return type only lets callers
        // write "throw rethrow(...)".
        throw (T) thrown;
    }
}
