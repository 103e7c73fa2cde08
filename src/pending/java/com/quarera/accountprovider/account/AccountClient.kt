package com.quarera.accountprovider.account

import android.accounts.AccountManager

class AccountClient(
    private val accountManager: AccountManager,
    private val accountConfig: AccountConfig,
    private val accountRepository: AccountRepository
) {

    /**
     * Built once on first access, then the same mediator is shared by all callers.
     */
    val accountMediator: AccountMediator by lazy {
        AccountMediator(accountManager, accountConfig, accountRepository)
    }
}
