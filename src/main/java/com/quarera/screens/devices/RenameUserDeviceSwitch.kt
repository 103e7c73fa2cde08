/*
 * Emits into a LiveData scope the result of renameDevice for the user device's id and the mapper's
 * name.
 */
package com.quarera.screens.devices

import androidx.lifecycle.LiveDataScope
import p.h.devices.UserDevice
import p.h.j0.devices.RenameUserDeviceMapper
import com.quarera.features.devices.Device

/**
 * A null user device skips renameDevice and emits false.
 */
internal suspend fun LiveDataScope<Boolean>.renameUserDeviceSwitch(
    userDevice: UserDevice<Device>?,
    it: RenameUserDeviceMapper
) = emit((userDevice?.let { ud -> it.viewModel.userDeviceRepository.renameDevice(ud.id, it.name) } ?: false))
