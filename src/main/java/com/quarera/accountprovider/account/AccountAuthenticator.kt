/*
 * Connects the Android AccountManager to this provider's OAuth tokens. addAccount, and
 * getAuthToken when it has no usable token, return an intent that opens AccountActivity for
 * interactive sign-in. getAuthToken returns the cached access token while its stored expiry has
 * not passed. Otherwise it exchanges the stored refresh token through CodeExchanger, then saves
 * the new refresh token, the expiry in epoch millis and the access token. Failures are written to
 * AccountRepository as UnauthorizedState and reported through ExpiryListener, and errorCount adds
 * a growing delay before later calls on the same instance.
 */
package com.quarera.accountprovider.account

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.accounts.NetworkErrorException
import android.content.Context
import android.os.Bundle
import com.redmond.R
import app.account.AccountConfig
import app.account.AccountRepository
import app.account.AccountState
import app.account.AuthFailureReason
import p.h.o.listener.ExpiryListener
import app.network.auth.CodeExchanger
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import retrofit2.HttpException
import timber.log.Timber
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import kotlin.math.min

class AccountAuthenticator(
    private val context: Context,
    private val accountConfig: AccountConfig,
    private val accountRepository: AccountRepository,
    private val restAuth: CodeExchanger,
    private val analyticsEventSubmitter: ExpiryListener,
) : AbstractAccountAuthenticator(context) {

    private val accountManager: AccountManager = AccountManager.get(context)
    /**
     * Counts refresh failures on this instance; it resets to 0 after a successful refresh and sets
     * the backoff delay in getAuthToken.
     */
    private var errorCount: Int = 0

    override fun addAccount(
        response: AccountAuthenticatorResponse,
        accountType: String,
        authTokenType: String?,
        requiredFeatures: Array<String>?,
        bundle: Bundle?,
    ): Bundle {
        Timber.d("addAccount is invoked.")
        return Bundle().apply {
            if (bundle != null) {
                putAll(bundle)
            }
            // Any caller extras are copied first, then the sign-in intent is added for
            // AccountManager to launch.
            putParcelable(AccountManager.KEY_INTENT, AccountActivity.newIntent(context, accountConfig.authTokenType, response))
            putBoolean(AccountManager.KEY_BOOLEAN_RESULT, true)
        }
    }

    override fun confirmCredentials(
        response: AccountAuthenticatorResponse,
        account: Account,
        bundle: Bundle?,
    ): Bundle {
        Timber.d("confirmCredentials is invoked.")
        // confirmCredentials, editProperties, hasFeatures and updateCredentials all throw here;
        // only account adding and token retrieval are supported.
        throw UnsupportedOperationException()
    }

    override fun editProperties(
        response: AccountAuthenticatorResponse,
        accountType: String,
    ): Bundle {
        Timber.d("editProperties is invoked.")
        throw UnsupportedOperationException()
    }

    @Throws(NetworkErrorException::class)
    override fun getAuthToken(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String,
        options: Bundle,
    ): Bundle {
        Timber.d("getAuthToken is invoked.")

        if (errorCount != 0) {
            // 100 ms per failure, capped at ten failures, e.g. 3 failures wait 300 ms and 15 wait
            // 1000 ms; the calling thread is blocked.
            val waitTimeout = min(errorCount.toLong(), 10L) * 100
            Timber.d("Auth error count: $errorCount")
            delayIfNeeded(waitTimeout)
        }

        var cachedAuthToken: String? = accountManager.peekAuthToken(account, authTokenType)
        val refreshToken: String? = accountManager.getUserData(account, "com.quarera.network.model.extra.REFRESH_TOKEN")
        val accessTokenExpirationTime = accountManager.getUserData(account, "com.quarera.network.model.extra.EXPIRED_IN")

        Timber.d("cachedAuthToken: ${cachedAuthToken?.let { "***" }}, refreshToken: ${refreshToken?.let { "***" }}, tokenTy[e: ${accountConfig.authTokenType}")

        // && binds tighter than ||, so a refresh is needed when no token is cached, or when an
        // expiry is stored and already past. A blank expiry means a cached token is trusted.
        val needsRefresh = cachedAuthToken == null ||
                !accessTokenExpirationTime.isNullOrBlank() && accessTokenExpirationTime.toLong() < System.currentTimeMillis()

        if (needsRefresh && refreshToken != null) {
            // Invalidated first so peekAuthToken no longer returns the stale token, whatever the
            // outcome of the exchange.
            accountManager.invalidateAuthToken(accountConfig.accountType, cachedAuthToken)
            try {
                // The response is used only when it has both tokens; otherwise cachedAuthToken
                // becomes null and the caller gets the re-authenticate intent.
                cachedAuthToken = runBlocking {
                    restAuth.exchangeCode(refreshToken)
                }.takeIf {
                    it.accessToken != null && it.refreshToken != null
                }?.let {
                    errorCount = 0
                    Timber.d("Request to refresh token is successful")

                    val accTokenResponse = it
                    accountManager.setUserData(
                        account,
                        "com.quarera.network.model.extra.REFRESH_TOKEN",
                        accTokenResponse.refreshToken
                    )
                    // Expiry is stored as absolute millis, e.g. expiresIn 3600 at now 1,000,000
                    // gives "4600000".
                    accountManager.setUserData(
                        account, "com.quarera.network.model.extra.EXPIRED_IN",
                        (System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(accTokenResponse.expiresIn)).toString()
                    )
                    accountManager.setAuthToken(
                        account,
                        accountConfig.authTokenType,
                        accTokenResponse.accessToken,
                    )
                    accountRepository.setState(AccountState.AuthorizedState(account))
                    accTokenResponse
                }?.accessToken
            } catch (error: Throwable) {
                // HTTP 400 clears the refresh token, so the next call takes the no-refresh-token
                // branch and throws. Other errors keep it and throw, for a retry after backoff.
                if (error is HttpException && error.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                    // auth error occurred
                    errorCount++
                    accountManager.setUserData(account, "com.quarera.network.model.extra.REFRESH_TOKEN", null)
                    notifyFailure(error)
                } else {
                    errorCount++
                    throw NetworkErrorException(error)
                }
                // With no token left, a 400 falls through to the re-authenticate bundle instead of
                // throwing.
                cachedAuthToken = null
            }
        } else if (needsRefresh) {
            // the token can't be refreshed without a refresh token
            accountManager.invalidateAuthToken(accountConfig.accountType, cachedAuthToken)
            notifyFailure(null)
            // The failure is reported before throwing, so observers of the repository see
            // UnauthorizedState.
            throw NetworkErrorException()
        }

        // A KEY_INTENT bundle in place of a token lets AccountManager or its caller start
        // interactive sign-in.
        return if (cachedAuthToken != null) {
            Timber.d("Create auth token bundle.")
            Bundle().apply {
                putString(AccountManager.KEY_ACCOUNT_NAME, account.name)
                putString(AccountManager.KEY_ACCOUNT_TYPE, account.type)
                putString(AccountManager.KEY_AUTHTOKEN, cachedAuthToken)
            }
        } else {
            Timber.d("Create re-authenticate bundle for show notification.")
            Bundle().apply {
                putParcelable(AccountManager.KEY_INTENT, AccountActivity.newIntent(context, accountConfig.authTokenType, response))
            }
        }
    }

    override fun getAuthTokenLabel(authTokenType: String): String? {
        Timber.d("getAuthTokenLabel is invoked.")
        // A label is returned only for the configured token type; any other type gives null.
        return authTokenType.takeIf { it == accountConfig.authTokenType }?.let {
            context.getString(R.string.account_provider_authenticator_label)
        }

    }

    override fun hasFeatures(
        response: AccountAuthenticatorResponse,
        account: Account,
        features: Array<String>,
    ): Bundle {
        Timber.d("hasFeatures is invoked.")
        throw UnsupportedOperationException()
    }

    override fun updateCredentials(
        response: AccountAuthenticatorResponse,
        account: Account,
        s: String?,
        bundle: Bundle?,
    ): Bundle {
        Timber.d("updateCredentials is invoked.")
        throw UnsupportedOperationException()
    }

    private fun notifyFailure(exception: Exception?) {
        // The exception is null when the refresh token was missing and holds the HTTP 400 error
        // otherwise.
        accountRepository.setState(AccountState.UnauthorizedState(AuthFailureReason.DefaultAuthError(exception, 0L, 2)))
        analyticsEventSubmitter.onExpired()
    }
}

/**
 * Suspends inside runBlocking, so the thread that called getAuthToken waits the full timeout.
 */
private fun delayIfNeeded(waitTimeout: Long) {
    runBlocking {
        delay(waitTimeout)
    }
}
