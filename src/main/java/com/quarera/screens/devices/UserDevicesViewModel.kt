package com.quarera.screens.devices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import p.h.t.devices.FilteredDeviceSource
import p.h.devices.DeviceRepository
import p.h.devices.UserDevice
import p.h.devices.favorites.FavoriteRepository
import com.quarera.features.devices.Device
import com.quarera.features.offline.ConnectivityLiveData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class UserDevicesViewModel(
    val userDeviceRepository: DeviceRepository<Device>,
    private val devicesRepository: FilteredDeviceSource,
    private val connectivityLiveData: ConnectivityLiveData,
    favoritesRepository: FavoriteRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Fails at construction when the saved state has no deviceId, so the screen needs this
     * argument before any LiveData is built.
     */
    private val deviceId: Int = savedStateHandle["deviceId"] ?: throw IllegalArgumentException("Device Id required")
    /**
     * first() throws if the repository returns an empty list for this id.
     */
    val device: LiveData<Device> = devicesRepository
        .loadDevicesByIds(listOf(deviceId))
        .map { it.first() }
        .asLiveData()

    val userDevice: LiveData<UserDevice<Device>?> = liveData {
        userDeviceRepository.observeDevices()
            .collect { list ->
                val device = list.find { it.device.deviceId == deviceId }
                // Emits null whenever the id is absent from the latest list.
                emit(device)
            }
    }

    private val pendingName = MutableLiveData<String>()

    /**
     * The user device's name and the typed name overwrite sharedName, so the later of them wins,
     * and the user device only when its name changes;
     * the model's slug is only the fallback, whichever source answers last.
     */
    val currentUserDeviceName: LiveData<String> = MediatorLiveData<String>().apply {
        var lastName: String? = null
        var sharedName: String? = null
        var firstName: String? = null

        // Publishes the first known name candidate, if any
        fun updateCurrentUserDeviceName() {
            val name = firstName ?: sharedName ?: lastName
            if (name != null) value = name
        }

        addSource(userDevice.map { it?.name }.distinctUntilChanged()) {
            sharedName = it
            updateCurrentUserDeviceName()
        }
        addSource(device) {
            lastName = it.slug
            updateCurrentUserDeviceName()
        }
        addSource(pendingName) {
            sharedName = it
            updateCurrentUserDeviceName()
        }
    }

    /**
     * Accepts 1 to 50 characters: an empty name or one longer than 50 characters is invalid.
     */
    val isNameValid: LiveData<Boolean> = currentUserDeviceName.map { it.length in 1..50 }

    /**
     * Both flags start false, so the button stays disabled until connectivity and a valid name
     * have each reported true.
     */
    val readyButtonEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        var isNameLengthValid = false
        var isConnected = false

        fun updateReadyButtonEnabled() {
            val enabled = isNameLengthValid && isConnected
            value = enabled
        }

        addSource(connectivityLiveData) {
            isConnected = it
            updateReadyButtonEnabled()
        }
        addSource(isNameValid) {
            isNameLengthValid = it
            updateReadyButtonEnabled()
        }
    }

    // The names the add, rename and remove dialogs use.
    val selectedDevice get() = device
    val nameText get() = currentUserDeviceName
    val deviceName get() = currentUserDeviceName
    val nameInput get() = pendingName
    val buttonEnabled get() = readyButtonEnabled
    val nameTextAllowed get() = isNameValid
    val connectionState get() = connectivityLiveData

    /**
     * Adds the loaded device under the given name and makes it the current one; emits the
     * repository's results.
     */
    fun addUserDevice(name: String): LiveData<Boolean> = device.asFlow()
        .flatMapLatest { device -> flow { addUserDeviceFlatMapLatest(this, device, name) } }
        .asLiveData()
}
