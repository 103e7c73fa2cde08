/*
 * Keeps the chosen account, stored by name in a preference, in step with the Android
 * AccountManager and exposes it as flows. The init block registers an accounts listener that
 * clears the stored name and country when that account is gone, then pushes the account list and a
 * new auth state. The account, user and state flows read from two conflated broadcast channels, so
 * a new collector gets the latest value first. saveUserAccount writes the preferences before
 * adding the account, so the listener's lookup already matches it. setState uses a version counter
 * so that an older delayed state is dropped once a newer one has been set.
 */
package com.quarera.accountprovider.account

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.OnAccountsUpdateListener
import android.content.Context
import android.os.Build
import app.account.AccountConfig
import app.account.AccountFlowSource
import app.account.AccountRepository
import app.account.AccountState
import app.account.UserAccount
import com.quarera.accountprovider.user.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import com.quarera.accountprovider.account.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import p.h.t.preferences.Preference
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

class AccountRepositoryImpl(
    context: Context,
    private val accountConfig: AccountConfig,
    accountPrefsProvider: AccountFlowSource
) : AccountRepository {
    private val accountType = accountConfig.accountType

    private val currentAccountPrefs: Preference<String> = accountPrefsProvider.accountTypeFlow
    /**
     * Cleared together with currentAccountPrefs when the named account disappears; saveUserAccount
     * stores the accountType of the saved account here.
     */
    private val currentCountryPrefs: Preference<String> = accountPrefsProvider.authTokenTypeFlow

    private val accountManager: AccountManager = AccountManager.get(context)

    private val accountsState = ConflatedBroadcastChannel<List<Account>>()
    private val authStateFlow = ConflatedBroadcastChannel<AccountState>()
    /**
     * Incremented on each setState call and also used as the lock for the compare-and-send.
     */
    private val stateVersion = AtomicInteger()

    init {
        // Runs on every AccountManager change, so removing the stored account outside the app
        // resets the preferences and moves the state to Idle.
        val accountsUpdateListener = OnAccountsUpdateListener { accounts ->
            val localAccountList = accounts.toList()
            val currentAccount = findAccount(localAccountList, currentAccountPrefs.load())

            if (currentAccount == null) {
                currentAccountPrefs.set(null)
                currentCountryPrefs.set(null)
            }

            accountsState.trySend(localAccountList)
            setState(
                if (currentAccount != null) {
                    AccountState.AuthorizedState(currentAccount)
                } else {
                    AccountState.IdleState.INSTANCE
                }
            )
        }
        // Called by hand so both channels hold a value before the constructor returns.
        accountsUpdateListener.onAccountsUpdated(accountManager.accounts)
        // A null handler delivers callbacks on the main thread, and true also triggers one
        // immediate call; the repeated value is absorbed by distinctUntilChanged downstream.
        accountManager.addOnAccountsUpdatedListener(accountsUpdateListener, null, true)
    }

    /**
     * Emits a User only when the stored account exists and the last state is Authorized; after a
     * save the user stays null for the 300 ms delay. A missing ID becomes 0, and a non-numeric ID
     * throws.
     */
    override fun getUserFlow(): Flow<User?>
        = combine(
            accountsState.asFlow().map { findAccount(it, currentAccountPrefs.load()) },
            stateFlow
        ) { account: Account?, state: AccountState ->
            if (account != null && state is AccountState.AuthorizedState) {
                val email = accountManager.getUserData(account, "com.quarera.network.model.extra.EMAIL")
                val id = accountManager.getUserData(account, "com.quarera.network.model.extra.ID")?.toInt() ?: 0
                val country = accountManager.getUserData(account, "ACCOUNT_BUNDLE_COUNTRY")
                User(account.name, email, id, country)
            } else {
                null
            }
        }
            .distinctUntilChanged()

    override fun getStateFlow(): Flow<AccountState>
        = authStateFlow.asFlow().distinctUntilChanged()

    override fun setState(state: AccountState) {
        Timber.d("set auth state $state")
        // Only AuthorizedState waits 300 ms; a state is sent only if no newer one was set meanwhile.
        val version = stateVersion.incrementAndGet()
        CoroutineScope(Dispatchers.Default).launch {
            if (state is AccountState.AuthorizedState) {
                // Пауза перед публикацией авторизованного состояния
                delay(300)
            }
            // Example: Authorized is set (version 1), then Idle (version 2) within 300 ms; Idle is
            // sent at once, and the delayed Authorized sees version 2 and is not sent.
            synchronized(stateVersion) {
                if (stateVersion.get() == version) {
                    authStateFlow.trySend(state)
                }
            }
        }
    }

    /**
     * The preference is read again only when the account list emits, so changing the preference
     * alone produces no new value.
     */
    override fun getAccountFlow(): Flow<Account?>
        = accountsState.asFlow()
            .map { findAccount(it, currentAccountPrefs.load()) }
            .distinctUntilChanged()

    override fun saveUserAccount(userAccount: UserAccount?) {
        Timber.d("set current account $userAccount")
        // A null userAccount clears both preferences and leaves AccountManager and the state
        // untouched.
        currentAccountPrefs.set(userAccount?.accountName)
        currentCountryPrefs.set(userAccount?.accountType)

        userAccount?.let { account ->
            accountManager.addAccountExplicitly(account.account, null, account.userDataBundle)
            accountManager.setUserData(account.account, "com.quarera.network.model.extra.REFRESH_TOKEN", account.accessToken.refreshToken)
            accountManager.setUserData(account.account, "com.quarera.network.model.extra.EXPIRED_IN", account.expiration.toString())
            accountManager.setUserData(account.account, "com.quarera.network.model.extra.ID", account.user.id.toString())
            accountManager.setUserData(account.account, "com.quarera.network.model.extra.EMAIL", account.user.email)
            accountManager.setUserData(account.account, "ACCOUNT_BUNDLE_COUNTRY", account.user.country)
            accountManager.setUserData(account.account, "accountType", accountConfig.accountType)
            accountManager.setUserData(account.account, "authAccount", account.user.username)

            val TERM_OF_USE_ACCEPTATION1 = "com.quarera.network.model.extra.TERM_OF_USE_ACCEPTATION1"
            val TERM_OF_USE_IS_ACCEPTED = "com.quarera.network.model.extra.TERM_OF_USE_IS_ACCEPTED"

            // The stored value is the second constant string, not a boolean.
            accountManager.setUserData(
                account.account,
                TERM_OF_USE_ACCEPTATION1,
                TERM_OF_USE_IS_ACCEPTED
            )

            accountManager.setAuthToken(
                account.account,
                accountConfig.authTokenType,
                account.accessToken.accessToken
            )

            // notifyAccountAuthenticated exists only from API 23.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                accountManager.notifyAccountAuthenticated(account.account)
            }
            setState(AccountState.AuthorizedState(account.account))
        }
    }

    override fun setAccountCountry(newCountry: String) {
        val accounts = accountManager.accounts.toList()
        val account = findAccount(accounts, currentAccountPrefs.load())
        if (account != null) {
            // Only the user data changes, so the user flow shows the new country on its next
            // emission, not right away.
            accountManager.setUserData(account, "ACCOUNT_BUNDLE_COUNTRY", newCountry)
        }
    }

    /**
     * Matches names case-insensitively in the default locale and only for the configured account
     * type; with duplicates the first match wins, and an empty list or null name gives null.
     */
    fun findAccount(accounts: List<Account>, name: String?): Account? {
        if (accounts.isEmpty() || name == null) {
            return null
        }
        val lowerName = name.lowercase(Locale.getDefault())
        return accounts.firstOrNull { it.name.lowercase(Locale.getDefault()) == lowerName && it.type == accountType }
    }
}
