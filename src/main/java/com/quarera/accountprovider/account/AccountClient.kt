package com.quarera.accountprovider.account

import android.accounts.AccountManager
import app.account.AccountConfig
import app.account.AccountRepository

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

    /**
     * The shared mediator (AccountViewModel's add-account and removal flows).
     */
    fun accountMediator(): AccountMediator = accountMediator

    /**
     * The shared mediator as the token source of the authorized OkHttp client's AuthInterceptor.
     */
    fun tokenSource(): AccountMediator = accountMediator
}
