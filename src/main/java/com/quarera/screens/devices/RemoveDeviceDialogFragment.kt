/*
 * Confirms that a device should be removed. The title names the device from the view model's
 * deviceName. Pressing OK runs the removal through RemoveUserDeviceMapper on the current
 * userDevice, then shows a toast and closes. Cancel just closes.
 */
package com.quarera.screens.devices

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Transformations
import app.di.ViewIds
import app.gallery.ui.asTypedEvent
import p.h.j0.devices.RemoveUserDeviceMapper
import com.quarera.libanalytics.AnalyticsViewModel
import com.redmond.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RemoveDeviceDialogFragment : Hilt_RemoveDeviceDialogFragment(R.layout.dialog_simple) {
    /**
     * viewModels() scopes this instance to the dialog fragment itself.
     */
    private val userDevicesViewModel: UserDevicesViewModel by viewModels()
    private val analyticsViewModel: AnalyticsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        userDevicesViewModel.deviceName.observe(viewLifecycleOwner) { name ->
            view.findViewById<TextView>(ViewIds.title).text = resources.getString(R.string.remove_device_dialog_title, name)
            view.findViewById<TextView>(ViewIds.body).setText(R.string.remove_device_dialog_body)

        }

        view.findViewById<Button>(ViewIds.ok).setText(R.string.remove_device_button_ready_title)

        view.findViewById<Button>(ViewIds.ok).setOnClickListener {
            val viewModel = userDevicesViewModel
            // A new chain is built and observed on each click. It only runs once
            // viewModel.userDevice has a value, and its observer ends with the view's lifecycle.
            Transformations.switchMap(viewModel.userDevice, RemoveUserDeviceMapper(viewModel))
                .asTypedEvent()
                .observe(viewLifecycleOwner) {
                    Toast.makeText(requireContext(), R.string.device_deleted, Toast.LENGTH_SHORT).show()
                    dismiss()
                }
        }

        view.findViewById<Button>(ViewIds.cancel).setOnClickListener {
            dismiss()
        }
    }
}
