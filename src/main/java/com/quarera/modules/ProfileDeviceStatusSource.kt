/*
 * Reports online status by mapping every account state the repository emits to true when it is
 * AccountState.AuthorizedState and false otherwise.
 */
package com.quarera.modules

import app.account.AccountRepository
import app.account.AccountState
import p.h.devices.DeviceStatusSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ProfileDeviceStatusSource(private val repository: AccountRepository) : DeviceStatusSource {

    override fun observeOnline(): Flow<Boolean> {
        return repository.stateFlow.map { it is AccountState.AuthorizedState }
    }
}
