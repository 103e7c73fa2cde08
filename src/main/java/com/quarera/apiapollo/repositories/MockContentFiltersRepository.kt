/*
 * Supplies content filters from fixed values and from a device repository. The static list and the
 * cooking-time ranges are built from string resources through the stored context. The current
 * filter and the device filters come from mapping the device repository's flows into ContentFilter
 * values through the private toFilter extension. Saving a filter forwards a device id, or null, to
 * that repository.
 */
package com.quarera.apiapollo.repositories

import android.content.Context
import p.h.devices.DeviceRepository
import p.h.devices.UserDevice
import p.h.t.filters.ContentFilterRepository
import com.redmond.R
import com.quarera.features.devices.Device
import com.quarera.features.filters.ContentFilter
import com.quarera.features.images.Image
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class MockContentFiltersRepository(
    private val context: Context,
    private val userDevicesRepository: DeviceRepository<Device>
) : ContentFilterRepository {

    private val resources = context.resources

    /**
     * One shared instance, returned by getCurrentFilter and used by observeCurrentFilter whenever
     * there is no current device.
     */
    private val noFilter: ContentFilter = ContentFilter.NoFilter(
        context.getString(R.string.content_filter_all),
        null,
        1,
        null,
        "noFilter",
        null
    )

    /**
     * A getter, so each read builds a new list and re-reads the string resource; only noFilter is
     * reused.
     */
    private val mockFilters: List<ContentFilter>
        get() = listOf(
            noFilter,
            ContentFilter.AddFilter(
                context.getString(R.string.content_filter_add),
                null,
                null,
                null,
                "addFilter",
                null
            )
        )

    override fun getFilters(): Flow<List<ContentFilter>> {
        // Cold flow: each collector gets the two-item list once, and then the flow completes.
        return flow {
            emit(mockFilters)
        }
    }

    override fun getCurrentFilter(): ContentFilter
        = noFilter

    override fun observeCurrentFilter(): Flow<ContentFilter> {
        // Consecutive equal devices are dropped before mapping, and a null device maps to
        // noFilter.
        return userDevicesRepository.observeCurrentDevice()
            .distinctUntilChanged()
            .map { it?.toFilter() ?: noFilter }
    }

    override suspend fun saveFilter(filter: ContentFilter?) {
        // A DeviceFilter passes its userDeviceId, NoFilter or null passes null, and any other
        // subtype, such as AddFilter, does nothing.
        when (filter) {
            is ContentFilter.DeviceFilter -> {
                userDevicesRepository.removeDevice(filter.userDeviceId)
            }
            is ContentFilter.NoFilter, null -> {
                userDevicesRepository.removeDevice(null)
            }
            else -> { }
        }
    }

    override fun observeFilters(): Flow<List<ContentFilter>> {
        // Only devices are mapped, so unlike getFilters this list has no NoFilter or AddFilter
        // entry.
        return userDevicesRepository.observeDevices()
            .distinctUntilChanged()
            .map { it.map { userDevice -> userDevice.toFilter() } }
    }

    /**
     * The first two numbers are the bounds the label names, with null where it names none, e.g.
     * null and 15 for "up to 15" minutes. Plural labels pass 2 as the quantity.
     */
    override suspend fun loadTimeOfCookFilters(): List<ContentFilter.TimeOfCookFilter> {
        return listOf(
            ContentFilter.TimeOfCookFilter(
                null,
                null,
                TimeUnit.MINUTES,
                resources.getString(R.string.filter_tag_any), null, null, null, null, null, 0x1F0
            ),
            ContentFilter.TimeOfCookFilter(
                null,
                15,
                TimeUnit.MINUTES,
                resources.getString(R.string.time_range_minutes_up_to, 15), null, null, null, null, null, 0x1F0
            ),
            ContentFilter.TimeOfCookFilter(
                15,
                30,
                TimeUnit.MINUTES,
                resources.getString(R.string.time_range_minutes, 15, 30), null, null, null, null, null, 0x1F0
            ),
            ContentFilter.TimeOfCookFilter(
                30,
                60,
                TimeUnit.MINUTES,
                resources.getString(R.string.time_range_minutes, 30, 60), null, null, null, null, null, 0x1F0
            ),
            ContentFilter.TimeOfCookFilter(
                1,
                2,
                TimeUnit.HOURS,
                resources.getQuantityString(R.plurals.time_range_hours, 2, 1, 2), null, null, null, null, null, 0x1F0
            ),
            ContentFilter.TimeOfCookFilter(
                2,
                null,
                TimeUnit.HOURS,
                resources.getQuantityString(R.plurals.time_range_hours_more_than, 2, 2), null, null, null, null, null, 0x1F0
            ),
        )
    }

    /**
     * A missing slug becomes "" and a missing image becomes the placeholder. The uid prefixes
     * deviceId with "device", e.g. deviceId 42 gives "device42".
     */
    private fun UserDevice<Device>.toFilter(): ContentFilter.DeviceFilter {
        val deviceName = device.group?.name
        // userDeviceId, deviceSlug, deviceToken, name, groupName, deviceId, 1, image, uid
        return ContentFilter.DeviceFilter(
            id,
            device.slug ?: "",
            device.token,
            name,
            deviceName,
            device.deviceId,
            1,
            device.image ?: Image.placeholder,
            "device${device.deviceId}"
        )
    }
}
