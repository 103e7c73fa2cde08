/*
 * Turns the repository's account state flow into LiveData<Boolean> that is true only while the
 * state is AuthorizedState. asLiveData collects the flow only while the LiveData has active
 * observers.
 */
package com.quarera.screens.onboarding

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.account.AccountRepository
import app.account.AccountState
import kotlinx.coroutines.flow.map

class CheckAuthorizationViewModel @ViewModelInject constructor(
    private val accountRepository: AccountRepository
) : ViewModel() {

    val authorizationState: LiveData<Boolean> =
        accountRepository.stateFlow.map { it is AccountState.AuthorizedState }.asLiveData()
}
