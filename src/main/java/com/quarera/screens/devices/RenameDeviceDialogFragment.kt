/*
 * Lets the user rename a device. The field is filled from the view model's deviceName, every edit
 * is posted to nameInput, and the Rename button's enabled state follows nameTextAllowed. Pressing
 * Rename sends the text shown at that moment through RenameUserDeviceMapper on the current
 * userDevice. When that emits an event, the click is logged and the dialog closes.
 */
package com.quarera.screens.devices

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.lifecycle.Transformations
import app.di.ViewIds
import app.ui.binding.setTextIfChanged
import app.gallery.ui.EventObserver
import app.gallery.ui.asTypedEvent
import p.h.j0.devices.RenameUserDeviceMapper
import com.google.android.material.textfield.TextInputLayout
import com.quarera.libanalytics.AnalyticsViewModel
import com.quarera.libanalytics.events.devicesClickRename
import com.redmond.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RenameDeviceDialogFragment : Hilt_RenameDeviceDialogFragment(R.layout.dialog_device_rename) {
    private val userDevicesViewModel: UserDevicesViewModel by viewModels()
    private val analyticsViewModel: AnalyticsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val nameEditText = view.findViewById<TextInputLayout>(ViewIds.name)
        nameEditText.requestFocus()
        // This only sets the counter's limit of 50 characters; the layout doesn't itself block
        // longer text, so whether Rename is enabled for such a name rests on nameTextAllowed.
        nameEditText.counterMaxLength = LENGTH_MAX_FOR_NAME_OF_DEVICES

        // When this changes the field's text, the watcher below fires and posts the new text back
        // to nameInput.
        userDevicesViewModel.deviceName.observe(viewLifecycleOwner) { deviceName ->
            nameEditText.editText?.setTextIfChanged(deviceName)
        }

        nameEditText.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // postValue hands the text over asynchronously; if several edits arrive before
                // it's delivered, only the latest reaches nameInput.
                userDevicesViewModel.nameInput.postValue(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        val rename = view.findViewById<Button>(ViewIds.rename)
        userDevicesViewModel.nameTextAllowed.observe(viewLifecycleOwner) { enabled ->
            rename.isEnabled = enabled
        }
        rename.setOnClickListener {
            val viewModel = userDevicesViewModel
            // The name is read from the field at click time rather than from nameInput, so it
            // matches what is shown even if a posted value hasn't arrived yet.
            val name = nameEditText.editText?.text.toString()
            Transformations.switchMap(viewModel.userDevice, RenameUserDeviceMapper(viewModel, name))
                .asTypedEvent()
                .observe(viewLifecycleOwner, EventObserver {
                    analyticsViewModel.logEvent(devicesClickRename())
                    dismiss()
                })
        }
        view.findViewById<Button>(ViewIds.cancel).setOnClickListener {
            dismiss()
        }
    }

    companion object {
        private const val LENGTH_MAX_FOR_NAME_OF_DEVICES = 50
    }

}
