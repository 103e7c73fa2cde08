/*
 * Turns the result Bundle of an AccountManager request into an Account and offers it to the
 * mediator's conflated account channel. Any failure in that path is logged and swallowed, so
 * nothing reaches the channel for that request.
 */
package app.account;

import android.accounts.Account;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class AccountFetchCallback<V> implements AccountManagerCallback<Bundle> {
    public final AccountMediator mediator;

    public AccountFetchCallback(AccountMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public final void run(AccountManagerFuture<Bundle> future){
        Timber.d(future.toString(), new Object[0]);

        try {
            Intrinsics.checkNotNullExpressionValue(future, "accountManagerFuture");
            // getResult blocks until the request finishes and throws if it was cancelled or
            // failed; those exceptions land in the catch below.
            Bundle result = (Bundle)future.getResult();
            // "authAccount" is the key AccountManager uses for the account name in result bundles.
            String username = result.getString("authAccount");
            // The account type comes from the mediator's config, not from the result bundle.
            String accountType = this.mediator.accountConfig.getAccountType();
            Account account = new Account(username, accountType);
            this.mediator.accountChannel.offer(account);
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
