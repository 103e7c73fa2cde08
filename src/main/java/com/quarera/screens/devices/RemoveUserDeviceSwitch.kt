/*
 * Emits into a LiveData scope the result of isDeviceOnline for the user device's id, asked through
 * the mapper's view model repository.
 */
package com.quarera.screens.devices

import androidx.lifecycle.LiveDataScope
import p.h.devices.UserDevice
import p.h.j0.devices.RemoveUserDeviceMapper
import com.quarera.features.devices.Device

/**
 * A null user device skips the repository call and emits false.
 */
internal suspend fun LiveDataScope<Boolean>.removeUserDeviceSwitch(
    userDevice: UserDevice<Device>?,
    it: RemoveUserDeviceMapper
) = emit((userDevice?.let { ud -> it.viewModel.userDeviceRepository.isDeviceOnline(ud.id) } ?: false))
