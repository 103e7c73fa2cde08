/*
 * Holds the device screen's state for one content filter taken from saved state. Setting
 * currentGroup drives both the device list and the selectable groups. The device list and
 * connectivity together decide whether the suggest-device button shows. No devices load until
 * currentGroup gets a value.
 */
package com.quarera.screens.devices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.Transformations.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import app.gallery.ui.SelectableItem
import p.h.t.devices.FilteredDeviceSource
import p.h.j0.devices.DevicesGroupMapper
import com.quarera.features.devices.Device
import com.quarera.features.devices.DevicesGroup
import com.quarera.features.filters.ContentFilter
import com.quarera.features.offline.ConnectivityLiveData

class DevicesViewModel(
    private val devicesRepository: FilteredDeviceSource,
    val connectivityLiveData: ConnectivityLiveData,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * The saved state must hold a ContentFilter under "tag"; if it doesn't, the !! throws and the
     * view model can't be built.
     */
    val contentFilter: ContentFilter = savedStateHandle.get<ContentFilter>("tag")!!

    val groups: LiveData<List<DevicesGroup>> = devicesRepository.loadGroups(contentFilter).asLiveData()

    val currentGroup: MutableLiveData<DevicesGroup> by lazy { MutableLiveData<DevicesGroup>() }

    val devices: LiveData<List<Device>> = MediatorLiveData<List<Device>>().apply {
        var currentGroup: DevicesGroup? = null
        var groupSource: LiveData<List<Device>>? = null

        // Clears the list, then shows the devices of the selected group
        fun reloadDevices() {
            // The old group's source and devices are dropped before the new source loads, so a
            // late answer for the old group can't replace the list. With no group selected, the
            // list stays empty.
            groupSource?.let { removeSource(it) }
            value = emptyList()
            val g = currentGroup ?: return
            addSource(devicesRepository.loadDevices(contentFilter, g).asLiveData().also { groupSource = it }) {
                value = it
            }
        }

        // Equal groups set twice in a row pass through only once, so re-selecting the same group
        // doesn't clear and reload the list.
        addSource(this@DevicesViewModel.currentGroup.distinctUntilChanged()) {
            currentGroup = it
            reloadDevices()
        }
    }
    /**
     * Emits nothing until currentGroup has a value; each new group swaps in a fresh mapping of
     * groups through a DevicesGroupMapper built for that group.
     */
    val groupDevices: LiveData<List<SelectableItem<DevicesGroup>>> = switchMap(
        currentGroup
    ) { group ->
        Transformations.map(groups, DevicesGroupMapper(group))
    }

    val suggestDeviceButtonVisibility: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        var hasDevices: Boolean = false
        var isNetworkConnected: Boolean = true
        // With the starting flags the button stays hidden until devices reports a non-empty list.
        // For example, each reload first sets devices to an empty list, so the value turns false
        // while the new group loads, even when online.
        val update = {
            value = isNetworkConnected && hasDevices
        }
        addSource(devices) {
            hasDevices = it.isNotEmpty()
            update()
        }
        addSource(connectivityLiveData) {
            isNetworkConnected = it
            update()
        }
    }

    // The name the device catalog observes.
    val suggestDeviceButtonVisible get() = suggestDeviceButtonVisibility
}
