/*
 * Runs an account sign-in flow and reports its progress as LiveData. An Activity handed to
 * onActivityAvailable starts the AccountManager add-account flow. The ActivityResult that comes
 * back becomes an AuthResult, and an authorization code in it is exchanged for a token through the
 * AppAuth service. Tokens sent on authChannel are mapped to a UserAccount, saved in the repository
 * and passed back to the AccountAuthenticatorResponse. stateLiveData tracks these AuthResult steps
 * and repoStateLiveData mirrors the repository's AccountState; because repoStateLiveData adds
 * stateLiveData as a source, observing either one keeps the pipeline running.
 */
package com.quarera.accountprovider.account

import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.account.AccountConfig
import app.account.AccountFetchCallback
import app.account.AccountInfo
import app.account.AccountRepository
import app.account.AccountState
import app.account.AuthFailureReason
import app.account.AuthResult
import app.account.AuthResult.AuthDataReady
import app.account.AuthResult.CancelledResult
import app.account.AuthResult.DismissedResult
import app.account.AuthResult.FailedResult
import app.account.AuthResult.IdleResult
import app.account.AuthResult.PendingIntentResult
import app.account.AuthorizationCallback
import app.account.UserAccount
import p.h.o.model.AccessToken
import p.h.o.repository.UserRepository
import p.f.a.f.j0.debounce
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.trySendBlocking
import com.quarera.accountprovider.account.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import timber.log.Timber

class AccountViewModel(
    @SuppressLint("StaticFieldLeak") val context: Context,
    savedStateHandle: SavedStateHandle,
    private val accountClient: AccountClient,
    private val envConfig: AccountInfo,
    private val accountConfig: AccountConfig,
    private val authorizationService: AuthorizationService,
    private val userAuthPublicRepository: UserRepository,
    @JvmField val accountRepository: AccountRepository,
) : ViewModel() {

    /**
     * Read from the saved state under this key. When the key is absent, every onError, onResult
     * and onRequestContinued call below is skipped by the safe call.
     */
    private val accountAuthenticatorResponse: AccountAuthenticatorResponse? =
        savedStateHandle["accountAuthenticatorResponse"]

    /**
     * Conflated, so only the latest token is kept for the collector in authFlow. A null sent here
     * is dropped by filterNotNull and never starts a user fetch.
     */
    @JvmField val authChannel = ConflatedBroadcastChannel<AccessToken?>()

    private val activityTrigger = MutableLiveData<Activity?>()

    val activityResult = MutableLiveData<ActivityResult>()

    /**
     * The auth server settings (AccountInfo: authTokenType is the server's base URL, accountType
     * the OAuth scope) that AccountActivity builds its authorization request from.
     */
    val authServerConfig: AccountInfo get() = envConfig

    /**
     * Resets the repository to idle before queuing the activity, so the state does not stay
     * pending or unauthorized from an earlier attempt. postValue makes this safe to call from any
     * thread.
     */
    fun onActivityAvailable(activity: Activity) {
        accountRepository.setState(AccountState.IdleState.INSTANCE)
        activityTrigger.postValue(activity)
    }

    val stateLiveData: LiveData<AuthResult> = MediatorLiveData<AuthResult>().apply {

        // Every branch ends by publishing the state as this LiveData's value, so observers see
        // each step, including FailedResult, which has no other effect.
        fun handleAuthState(state: AuthResult) {
            when (state) {
                is FailedResult -> {}
                is IdleResult -> {
                    accountRepository.setState(AccountState.IdleState.INSTANCE)
                }

                is DismissedResult -> {
                    accountRepository.setState(AccountState.UnauthorizedState(AuthFailureReason.UnknownFailure.INSTANCE))
                }

                is CancelledResult -> {
                    accountAuthenticatorResponse?.onError(
                        AccountManager.ERROR_CODE_CANCELED,
                        "canceled"
                    )
                    accountRepository.setState(AccountState.UnauthorizedState(AuthFailureReason.DefaultAuthError()))
                }

                is PendingIntentResult -> {

                    accountRepository.setState(AccountState.PendingState())
                    accountAuthenticatorResponse?.onRequestContinued()
                    val resultIntent = state.data
                    val resp = AuthorizationResponse.fromIntent(resultIntent)
                    val ex = AuthorizationException.fromIntent(resultIntent)
                    Timber.d(
                        "access token request with web auth response: ${resp?.authorizationCode != null}. ex: $ex"
                    )
                    // The code is exchanged only when the response carries one. Otherwise the
                    // state becomes unauthorized, and the exception from the same intent is
                    // attached to the failure reason.
                    if (resp?.authorizationCode != null) {
                        authorizationService.performTokenRequest(
                            resp.createTokenExchangeRequest(),
                            AuthorizationCallback(this@AccountViewModel, ex)
                        )
                    } else {
                        authChannel.trySendBlocking(null)
                        accountRepository.setState(
                            AccountState.UnauthorizedState(AuthFailureReason.DefaultAuthError(ex, 0L, 2))
                        )
                    }
                }

                is AuthDataReady -> accountAuthenticatorResponse?.onResult(state.authData.toBundle())
            }
            value = state
        }
        // The trigger passes through debounce(700L) before it is handled.
        addSource(activityTrigger.debounce(700L)) { activity ->
            activity ?: return@addSource
            // Clears the held Activity after it is read. The null posted here comes back through
            // this source and is stopped by the early return above, so one activity starts one
            // add-account call.
            activityTrigger.postValue(null)
            handleAuthState(IdleResult.INSTANCE)

            // Opens the system add-account flow for the configured account type
            val accountMediator = accountClient.accountMediator()
            accountMediator.accountManager.addAccount(
                accountMediator.accountConfig.accountType,
                accountMediator.accountConfig.authTokenType,
                null,
                null,
                activity,
                AccountFetchCallback<Any?>(accountMediator),
                null
            )
        }
        addSource(activityResult) { activityRes ->
            if (activityRes.resultCode == Activity.RESULT_OK && activityRes.data != null) {
                accountAuthenticatorResponse?.onRequestContinued()
                handleAuthState(PendingIntentResult(activityRes.data!!))

            } else if (activityRes.resultCode == Activity.RESULT_CANCELED) {
                handleAuthState(DismissedResult.INSTANCE)
            } else {
                handleAuthState(CancelledResult.INSTANCE)
            }
        }

        // flatMapLatest drops an unfinished user fetch when a newer token arrives, so only the
        // newest token yields an account.
        val authFlow = authChannel
            .asFlow()
            .filterNotNull()
            .flatMapLatest { authToken ->
                userAuthPublicRepository
                    .fetchUser(authToken)
                    .map { userModel ->
                        userModel ?: return@map null
                        // An email that is null or empty falls back to the id. For example, email
                        // "" and id 42 give the name "42".
                        val name = userModel.email.takeUnless { it.isNullOrEmpty() } ?: "${userModel.id}"
                        val accountType = accountConfig.accountType
                        // The expiry is computed from the current time. For example, an expiresIn
                        // of 3600 seconds gives now plus 3,600,000 ms.
                        UserAccount(
                            name,
                            Account(name, accountType),
                            bundleOf(
                                "com.quarera.network.model.extra.EMAIL" to userModel.email,
                            ),
                            System.currentTimeMillis()
                                    + TimeUnit.SECONDS.toMillis(authToken.expiresIn),
                            userModel,
                            accountType,
                            authToken,
                        )
                    }
            }

        addSource(authFlow.asLiveData()) {
            // The result is saved before the branch runs, so a null from the fetch is passed to
            // saveUserAccount as well.
            accountRepository.saveUserAccount(it)
            if (it != null) {
                handleAuthState(AuthDataReady((it)))
            } else {
                accountAuthenticatorResponse?.onError(
                    AccountManager.ERROR_CODE_CANCELED,
                    "canceled"
                )
                handleAuthState(CancelledResult.INSTANCE)
            }
        }
    }

    val repoStateLiveData = MediatorLiveData<AccountState>().apply {
        fun handleRepoState(repoState: AccountState) {
            // Only a RetryableFailure reason reports an error to the authenticator response. Other
            // unauthorized reasons only update the value.
            if (repoState is AccountState.UnauthorizedState && (repoState.reason is AuthFailureReason.RetryableFailure)) accountAuthenticatorResponse?.onError(
                AccountManager.ERROR_CODE_CANCELED,
                "canceled"
            )
            value = repoState
        }
        // distinctUntilChanged stops a repeated equal state from being logged and published twice.
        addSource(accountRepository.stateFlow.distinctUntilChanged().asLiveData()) {
            Timber.tag("auth_repo_state").i(it.toString())
            handleRepoState(it)
        }
        // This empty source keeps stateLiveData active while this LiveData is observed. A
        // MediatorLiveData only runs its sources when it has an active observer.
        addSource(stateLiveData) { }
    }

    /**
     * Starts when the returned LiveData is observed. It uses only the first value of accountFlow
     * and emits every value the delete flow produces.
     */
    fun deleteLocalAccount(activity: Activity): LiveData<Account?> = liveData {
        accountRepository.accountFlow.first()?.run {
            val accountMediator = accountClient.accountMediator()
            // LOLLIPOP is API 21, so API 22 and above use the call that takes the activity, and
            // API 21 and below use the other one.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                accountMediator.deleteAccountPostApi21(this, activity).collect { emit(it) }
            } else {
                accountMediator.deleteAccountPreApi22(this).collect { emit(it) }
            }
        } ?: kotlin.run {
            // If there is no stored account, observers get a single null.
            emit(null)
        }
    }

    override fun onCleared() {
        // Releases the AppAuth service along with this ViewModel, so a token request must not be
        // started after clearing.
        authorizationService.dispose()
    }
}
