package app.account;

import com.quarera.accountprovider.account.AccountActivity;

/* Injects the dependencies of an AccountActivity. */
public interface AccountActivityInjector {
    /**
     * Called once from BaseAccountActivity.onCreate, before super.onCreate runs.
     */
    void inject(AccountActivity accountActivity);
}
