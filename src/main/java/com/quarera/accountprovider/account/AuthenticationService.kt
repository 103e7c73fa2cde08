package com.quarera.accountprovider.account

import android.content.Intent
import android.os.IBinder
import app.account.BaseAuthenticationService
import javax.inject.Inject

/**
 * The bound service AccountManager talks to for the app's account type: it hands out the binder of
 * the injected AccountAuthenticator. The base injects accountAuthenticator in onCreate.
 */
class AuthenticationService : BaseAuthenticationService() {

    @Inject
    lateinit var accountAuthenticator: AccountAuthenticator

    override fun onBind(intent: Intent?): IBinder? = accountAuthenticator.iBinder
}
