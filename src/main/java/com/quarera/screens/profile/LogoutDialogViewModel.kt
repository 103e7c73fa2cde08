package com.quarera.screens.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.gallery.ui.Event
import app.gallery.ui.asEvent
import p.h.t.locale.LocaleSettings
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Every null user emission resets the locale to null before an event is produced, so observers
 * navigate only after the reset.
 */
class LogoutDialogViewModel(
    private val localeRepository: LocaleSettings,
    accountRepository: AccountRepository
) : ViewModel() {

    // Fires once no user is signed in any more, after the locale has been reset.
    val logoutState: LiveData<Event<Unit>> = accountRepository.getUserFlow()
        .filter { it == null }
        .map { localeRepository.setLocaleIfChanged(null) }
        .asEvent()
}
