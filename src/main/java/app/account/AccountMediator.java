package app.account;

import android.accounts.Account;
import android.accounts.AccountManager;

import kotlinx.coroutines.channels.ConflatedBroadcastChannel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the account collaborators and a channel that AccountFetchCallback fills with accounts.
 * Joined with its Kotlin half: com.quarera.accountprovider.account.AccountMediator extends this
 * class and adds getCurrentAccount and the account removal flows; that is the one to build.
 */
public abstract class AccountMediator {
    public final ConflatedBroadcastChannel<Account> accountChannel;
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
            Account currentAccount = getCurrentAccount();
            return currentAccount != null ? this.accountManager.blockingGetAuthToken(currentAccount, this.accountConfig.getAuthTokenType(), true) : null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The account of the current user, or null when there is none (blocks until it is known).
     */
    public abstract Account getCurrentAccount();

    public AccountMediator(AccountManager accountManager, AccountConfig accountConfig, AccountRepository accountRepository) {
        super();
        Intrinsics.checkNotNullParameter(accountManager, "accountManager");
        Intrinsics.checkNotNullParameter(accountConfig, "accountConfig");
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        this.accountManager = accountManager;
        this.accountConfig = accountConfig;
        this.accountRepository = accountRepository;
        this.accountChannel = new ConflatedBroadcastChannel<>();
    }

    /* Rethrows any throwable without declaring it as checked. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased and never checked. The RuntimeException return type only lets callers
        // write "throw rethrow(...)".
        throw (T) thrown;
    }
}
