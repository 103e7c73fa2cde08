/*
 * Loads devices and device groups as Flows. Each method builds a GraphQL query and passes it, with
 * the connectivity source, to the resolveQuery helper on an Apollo client. The helper's transform
 * lambda turns the response fields into sorted app models. Every query carries the locale read at
 * call time and the same fixed category slugs from the companion object. Filtered lists go through
 * clientSqlCache, and lookups by id go through cacheApiClient.
 */
package com.quarera.apiapollo.repositories

import p.f.a.f.j0.resolveQuery as resolveQueryWithDefaults
import p.f.a.f.j0.toDevice
import p.f.a.f.j0.toGroup as toDevicesGroup
import p.f.a.f.j0.toOptionalIntegerRange
import app.collections.DeviceComparator
import app.collections.DevicesGroupComparator
import p.h.t.devices.FilteredDeviceSource
import p.h.t.locale.LocaleSettings
import com.quarera.features.devices.Device
import com.quarera.features.devices.DevicesGroup
import com.quarera.features.filters.ContentFilter
import com.quarera.features.offline.ConnectivityLiveData
import com.quarera.graphql_whitelists.content.GetDeviceGroupsQuery
import com.quarera.graphql_whitelists.content.GetDevicesByIdQuery
import com.quarera.graphql_whitelists.content.GetDevicesQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.fetcher.ApolloResponseFetchers

internal class DevicesRemoteRepository(
    private val connectivityLiveData: ConnectivityLiveData,
    private val clientSqlCache: ApolloClient,
    clientCombinedCache: ApolloClient,
    private val localeRepository: LocaleSettings,
) : FilteredDeviceSource {

    // Rebuilt copy of clientSqlCache, used for the lookup by ids
    private val cacheApiClient = clientSqlCache.newBuilder().also {
        // With CACHE_FIRST, Apollo answers from the normalized cache when the records are present
        // and goes to the network only on a miss, so repeated id lookups avoid a round trip.
        it.defaultResponseFetcher(ApolloResponseFetchers.CACHE_FIRST)
    }.build()

    /**
     * Each Device is tagged with the group passed in, not one read from the response. The vendor
     * range and group id are sent as query variables, and the list is ordered by DeviceComparator.
     */
    override fun loadDevices(filter: ContentFilter, group: DevicesGroup): Flow<List<Device>> {
        return clientSqlCache.resolveQueryWithDefaults(
            query = GetDevicesQuery(
                locale = localeRepository.locale,
                vendors = filter.vendorId.toOptionalIntegerRange(),
                deviceGroup = Input.fromNullable(group.groupId),
                slugs = defaultCategories
            ),
            transform = {
                device
                    .map { it.fragments.device.toDevice(group) }
                    .sortedWith(DeviceComparator())
            },
            connectivity = connectivityLiveData
        )
    }

    /**
     * An empty group list skips the sort and comes back as emptyList(); otherwise the groups are
     * ordered by DevicesGroupComparator.
     */
    override fun loadGroups(filter: ContentFilter): Flow<List<DevicesGroup>> {
        return clientSqlCache.resolveQueryWithDefaults(
            query = GetDeviceGroupsQuery(
                locale = localeRepository.locale,
                slugs = defaultCategories,
                vendors = filter.vendorId.toOptionalIntegerRange()
            ),
            transform = {
                device_group
                    .map { it.fragments.deviceGroup.toDevicesGroup() }
                    .takeIf { it.isNotEmpty() }
                    ?.sortedWith(DevicesGroupComparator())
                    ?: emptyList()
            },
            connectivity = connectivityLiveData
        )
    }

    override fun loadDevicesByIds(ids: List<Int>): Flow<List<Device>> {
        // No ids means no query is sent: a one-element flow emits an empty list at once.
        if (ids.isEmpty()) return flow { emit(emptyList()) }
        // With no caller-supplied group here, each device gets the group built from its own nested
        // deviceGroup fragment.
        return cacheApiClient
            .resolveQueryWithDefaults(
                query = GetDevicesByIdQuery(
                    ids = ids,
                    locale = localeRepository.locale,
                    slugs = defaultCategories
                ),
                connectivity = connectivityLiveData,
                transform = {
                    device.map { it.fragments.device.toDevice(it.deviceGroup.fragments.deviceGroup.toDevicesGroup()) }
                }
            )
    }

    /**
     * One Input instance is shared as the slugs argument by all three queries in this class.
     */
    companion object {

        /**
         * Only this device category is requested.
         */
        val defaultCategories = Input.fromNullable(
            listOf(
                "device_category_gotovochnie_ustrojstva"
            )
        )
    }
}
