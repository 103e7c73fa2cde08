/*
 * Runs an OAuth authorization-code sign-in in a browser that passes an allow list, and closes
 * itself when the shared account state settles. A fresh creation resets the repository to idle,
 * builds the AppAuth request and launches it through the result launcher. The browser result goes
 * into the view model. Two LiveData observers then call finish once the flow ends, whether it was
 * dismissed, cancelled, authorized or failed with a matching error. On recreation only the
 * observers are re-attached, so the flow is never launched twice.
 */
package com.quarera.accountprovider.account

import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.distinctUntilChanged
import com.redmond.R
import app.account.AccountState
import app.account.AuthFailureReason
import app.account.AuthResult
import app.account.BaseAccountActivity
import p.f.a.f.j0.yandexSearchPluginBetaMatcher as createBetaSearchPluginInfo
import p.f.a.f.j0.yandexSearchPluginMatcher as createSearchPluginInfo
import p.f.a.f.j0.torBrowserMatcher as createTorBrowserInfo
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.browser.BrowserAllowList
import net.openid.appauth.browser.BrowserMatcher
import net.openid.appauth.connectivity.DefaultConnectionBuilder

class AccountActivity : BaseAccountActivity() {

    private val viewModel: AccountViewModel by viewModels()
    /**
     * Registered as a field so it exists before the activity starts; the browser result is only
     * forwarded to the view model, which decides what it means.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            viewModel.activityResult.value = result
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a first creation resets the state, so a recreated activity keeps whatever state the
        // flow has already reached.
        if (savedInstanceState == null) viewModel.accountRepository.setState(AccountState.IdleState.INSTANCE)

        viewModel.stateLiveData.observe(this) { result: AuthResult ->
            if (result is AuthResult.DismissedResult || result is AuthResult.CancelledResult) {
                finish()
            }
        }

        // distinctUntilChanged stops a repeated identical state from running this branch again. An
        // UnauthorizedState closes the activity only when its reason is an Error or a
        // DefaultAuthError wrapping an AuthorizationException; other reasons leave it open.
        viewModel.repoStateLiveData.distinctUntilChanged().observe(this) { state: AccountState ->
            when (state) {
                is AccountState.AuthorizedState -> finish()
                is AccountState.UnauthorizedState ->
                    if ((state.reason as Any) is Error ||
                        (state.reason as? AuthFailureReason.DefaultAuthError)?.exception is AuthorizationException
                    ) {
                        finish()
                    }
            }
        }

        // A recreated activity already has a request in flight and will get its result through
        // resultLauncher, so everything below runs once per sign-in.
        if (savedInstanceState != null) return

        val baseUrl = viewModel.authServerConfig.authTokenType
        // Only browsers matched by these six entries may host the sign-in; each helper is used
        // with both true and false.
        val browserMatcher: BrowserMatcher = BrowserAllowList(
            createTorBrowserInfo(true), createTorBrowserInfo(false),
            createSearchPluginInfo(true), createSearchPluginInfo(false),
            createBetaSearchPluginInfo(true), createBetaSearchPluginInfo(false)
        )

        val authService: AuthorizationService = AuthorizationService(
            viewModel.context, AppAuthConfiguration.Builder()
                .setBrowserMatcher(browserMatcher)
                .setConnectionBuilder(DefaultConnectionBuilder.INSTANCE)
                .build()
        )
        // The service holds a browser connection, so it is released when this activity is
        // destroyed.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                authService.dispose()
            }
        })
        // The authorization endpoint is given as the likely URL, so the custom tab can prepare for
        // it.
        val customTabsIntent = authService.createCustomTabsIntentBuilder("${baseUrl}/oauth/v2/auth".toUri()).build()

        val responseType = ResponseTypeValues.CODE
        val serviceConfig = AuthorizationServiceConfiguration(
            "${baseUrl}/oauth/v2/auth".toUri(),
            "${baseUrl}/oauth/v2/token".toUri()
        )
        val uri = viewModel.context.getString(R.string.account_provider_redirect_schema) + "://" +
                viewModel.context.getString(R.string.account_provider_redirect_uri)
        val builder = AuthorizationRequest.Builder(
            serviceConfig,
            viewModel.context.getString(R.string.account_provider_client_id),
            responseType,
            uri.toUri()
        )

        (if (TextUtils.isEmpty(viewModel.authServerConfig.accountType)){
            builder.setScope(null)
        } else {
            // Splits on runs of spaces, e.g. "openid  profile" gives ["openid", "profile"].
            val scopes = listOf(*viewModel.authServerConfig.accountType.split(" +".toRegex()).toTypedArray())
            builder.setScopes(scopes)
        })

        // OpenID prompt=login asks the server to re-authenticate instead of reusing an existing
        // session.
        builder.setPrompt("login")

        val request = builder.build()
        // Any failure to build the intent is recorded as IntentCreationError before the activity
        // closes.
        val customIntent: Intent? = try {
            authService.getAuthorizationRequestIntent(request, customTabsIntent)
        } catch (error: Exception) {
            viewModel.accountRepository.setState(
                AccountState.UnauthorizedState(AuthFailureReason.IntentCreationError.INSTANCE)
            )
            null
        }
        if (customIntent != null) {
            resultLauncher.launch(customIntent)
        } else {
            finish()
        }
    }

    companion object {

        /**
         * Builds the intent that both addAccount and getAuthToken return as KEY_INTENT. It carries
         * the token type under "auth_token_type" and the authenticator response.
         */
        fun newIntent(
            context: Context,
            authTokenType: String,
            response: AccountAuthenticatorResponse
        ): Intent {
            return Intent(context, AccountActivity::class.java).apply {
                putExtra("auth_token_type", authTokenType)
                putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
            }
        }
    }
}
