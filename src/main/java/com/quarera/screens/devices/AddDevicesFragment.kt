/*
 * Shows a screen for adding a device, with a list of device groups above a two-column grid of
 * devices, both filled from DevicesViewModel LiveData. Tapping an unselected group logs an
 * analytics event and stores that group in currentGroup. Tapping a device logs an event and
 * navigates with its deviceId. Each new groups list makes its first entry the current group, and
 * currentGroup sets the title text and the suggestion email subject. All observers use
 * viewLifecycleOwner, so updates stop when the view is destroyed.
 */
package com.quarera.screens.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.event.AnalyticsEvent
import app.ui.binding.navigateSafe
import app.ui.binding.sendEmail
import app.ui.binding.setupToolbar
import app.ui.binding.withLiveDataDefaults
import p.h.j0.devices.ActionDevicesToDialog
import p.h.j0.devices.DeviceTitleViewHolder
import p.h.j0.devices.DeviceViewHolder
import app.gallery.ui.SelectableItem
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.quarera.features.devices.Device
import com.quarera.features.devices.DevicesGroup
import com.quarera.libanalytics.AnalyticsViewModel
import com.quarera.libanalytics.events.devicesClickCategory
import com.quarera.libanalytics.events.devicesClickDevice
import com.quarera.libanalytics.events.devicesOpen
import com.redmond.R
import dagger.hilt.android.AndroidEntryPoint
import jp.wasabeef.recyclerview.animators.FadeInAnimator

@AndroidEntryPoint(Fragment::class)
class AddDevicesFragment : Hilt_AddDevicesFragment() {

    /**
     * viewModels scopes both view models to this fragment, so they outlive configuration changes
     * but not the fragment itself.
     */
    private val devicesViewModel by viewModels<DevicesViewModel>()
    private val analyticsViewModel by viewModels<AnalyticsViewModel>()

    private lateinit var deviceGroups: RecyclerView
    private lateinit var devices: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_add_devices, container, false)

    override fun onStart() {
        setupToolbar(true)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs on every view creation, so a view rebuilt after a back-stack return logs the
        // open event again.
        analyticsViewModel.sendEvent(AnalyticsEvent("add_device_open", devicesOpen()))
        deviceGroups = view.findViewById(R.id.groups)
        devices = view.findViewById(R.id.devices)

        deviceGroups.setup {
            withLiveDataDefaults(owner = viewLifecycleOwner, data = devicesViewModel.groupDevices)

            // Selected and unselected groups bind the same layout and differ only in isSelected.
            // Only the unselected variant has a click handler, so tapping the current group does
            // nothing.
            withItem<SelectableItem.SelectedItem<DevicesGroup>, DeviceTitleViewHolder>(R.layout.item_device_group) {
                onBind(::DeviceTitleViewHolder) { _, item ->
                    name.text = item.item.name
                    itemView.isSelected = true
                }
            }

            withItem<SelectableItem.UnselectedItem<DevicesGroup>, DeviceTitleViewHolder>(R.layout.item_device_group) {
                onBind(::DeviceTitleViewHolder) { _, item ->
                    name.text = item.item.name
                    itemView.isSelected = false
                }
                onClick {
                    analyticsViewModel.sendEvent(
                        AnalyticsEvent(
                            "add_device_category", devicesClickCategory(item.item.groupId)
                        )
                    )
                    // Setting the group updates the groupTitle observer below and the text used by
                    // the suggestion email.
                    devicesViewModel.currentGroup.value = item.item
                }
            }
        }

        devices.setup {
            withLiveDataDefaults(owner = viewLifecycleOwner, data = devicesViewModel.devices)

            withLayoutManager(GridLayoutManager(this@AddDevicesFragment.context, 2))

            withItem<Device, DeviceViewHolder>(R.layout.item_device) {
                onBind(::DeviceViewHolder) { _, item ->
                    title.text = item.slug
                    // A device without an image passes null as the id. Width and height are both
                    // itemWidth, so the request is square.
                    image.loadImageById(
                        item.image?.imageId,
                        itemWidth,
                        itemWidth
                    )
                }
                onClick {
                    analyticsViewModel.sendEvent(
                        AnalyticsEvent(
                            "add_device_id", devicesClickDevice(item.deviceId)
                        )
                    )
                    navigateSafe(ActionDevicesToDialog(item.deviceId))
                }
            }
        }

        requireView().findViewById<Button>(R.id.suggestDevice).setOnClickListener {
            // The second argument is the suggest_device text followed by the current group's name
            // in parentheses, for example "(Lights)". With no group it ends in "()".
            requireActivity().sendEmail(
                "suggestions",
                "${getString(R.string.suggest_device)} (${devicesViewModel.currentGroup.value?.name ?: ""})"
            )
        }

        devices.itemAnimator = FadeInAnimator()
        // With nested scrolling off, the grid does not pass nested scroll events to a scrolling
        // parent.
        devices.isNestedScrollingEnabled = false

        devicesViewModel.currentGroup.observe(viewLifecycleOwner) {
            view.findViewById<TextView>(R.id.groupTitle).text = it?.name
        }

        devicesViewModel.connectivityLiveData.observe(viewLifecycleOwner) {
            // The no_connection view shows only while connectivityLiveData emits false.
            view.findViewById<View>(R.id.no_connection).isVisible = !it
        }

        devicesViewModel.suggestDeviceButtonVisible.observe(viewLifecycleOwner) {
            view.findViewById<Group>(R.id.suggestDeviceLayout).isVisible = it
        }

        // Each emitted list resets the selection to its first group, dropping any earlier choice.
        // An empty list hides the groups list and sets currentGroup to null, which clears the
        // title.
        devicesViewModel.groups.observe(viewLifecycleOwner) {
            deviceGroups.isVisible = devicesViewModel.groups.value.isNullOrEmpty().not()
            devicesViewModel.currentGroup.value = it.firstOrNull()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
