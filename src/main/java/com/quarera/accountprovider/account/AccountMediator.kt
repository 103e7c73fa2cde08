package com.quarera.accountprovider.account

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import app.account.AccountConfig
import app.account.AccountRepository
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit

class AccountMediator(
    accountManager: AccountManager,
    accountConfig: AccountConfig,
    accountRepository: AccountRepository
    ) : app.account.AccountMediator(accountManager, accountConfig, accountRepository) {

    /**
     * Blocks the calling thread until the repository flow emits its first value.
     */
    override fun getCurrentAccount(): Account? = runBlocking {
        accountRepository.getAccountFlow().first()
    }

    /**
     * Emits the removed account on success, or null on failure, timeout or any exception.
     */
    @Throws(SecurityException::class)
    fun deleteAccountPostApi21(account: Account, activity: Activity): Flow<Account?> = callbackFlow {

        // remove the account and return result to callback function
        accountManager.removeAccount(
            account,
            activity, { future ->

                try {

                    // the result is a bundle with the value stored in
                    // AccountManager.KEY_BOOLEAN_RESULT
                    // we wait maximum time of 30 seconds for getResult()
                    val success = future.getResult(30L, TimeUnit.SECONDS).getBoolean(
                        AccountManager.KEY_BOOLEAN_RESULT,
                        false
                    )

                    // send() suspends, so the plain callback launches a coroutine in the flow's
                    // scope to emit.
                    launch {
                        if (success) {
                            send(account)
                        } else {
                            send(null)
                        }
                    }

                } catch (ignored: Exception) {
                    // Any failure, including the 30-second timeout, is reported as null rather
                    // than rethrown.
                    launch { send(null) }
                }

            },
            null
        )
        // Keeps the flow open until the callback has sent its result and the collector stops.
        awaitClose()
    }

    /**
     * This older removeAccount overload yields a Boolean result directly instead of a Bundle.
     */
    @Throws(SecurityException::class)
    fun deleteAccountPreApi22(account: Account): Flow<Account?> = callbackFlow {
        // remove account and return result to callback function
        // this function is deprecated
        @Suppress("DEPRECATION")
        accountManager.removeAccount(
            account,
            { future ->
                try {
                    // we wait maximum time of 30 seconds for getResult()
                    val success = future.getResult(30L, TimeUnit.SECONDS)

                    // The callback runs on the main thread because the handler is null.
                    launch {
                        if (success) {
                            send(account)
                        } else {
                            send(null)
                        }
                    }

                } catch (ignored: Exception) {
                    launch { send(null) }
                }

            },
            null
        )
        // Keeps the flow open until the callback has sent its result and the collector stops.
        awaitClose()
    }

}
