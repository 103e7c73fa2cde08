package app.settings;

import android.accounts.Account;

import w.q.x_2;

public final class AccountsUpdateListener<T> implements x_2 {
    /**
     * One shared instance serves every registration.
     */
    public static final AccountsUpdateListener INSTANCE = new AccountsUpdateListener<>();

    @Override
    public void a(Object o) {
        Account account = (Account) o;
    }
}
