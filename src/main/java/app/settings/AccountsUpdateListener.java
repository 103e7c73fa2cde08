/*
 * Shared stateless observer that casts each change value to Account, so any other type throws
 * ClassCastException.
 */
package app.settings;

import android.accounts.Account;

import androidx.lifecycle.Observer;

public final class AccountsUpdateListener<T> implements Observer {
    public static final AccountsUpdateListener INSTANCE = new AccountsUpdateListener<>();

    @Override
    public void onChanged(Object o) {
        Account account = (Account) o;
    }
}
