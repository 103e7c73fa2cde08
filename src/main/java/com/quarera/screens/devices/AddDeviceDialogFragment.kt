/*
 * Shows a dialog for naming and adding a device to the user's list, bound to the device view model
 * through LiveData. The selected device drives the image, nameText fills the name field,
 * buttonEnabled toggles the Ready button and connectionState picks the title. Each edit of the
 * field is written back to nameInput, so text flows both ways between field and view model.
 * Pressing Ready sends the typed name to addUserDevice. When the result event arrives, an
 * analytics event is sent and the back stack is popped to the main screen. All observers use
 * viewLifecycleOwner, so they stop when the dialog's view is destroyed.
 */
package com.quarera.screens.devices

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.di.ViewIds
import app.gallery.ui.EventObserver
import app.gallery.ui.asTypedEvent
import app.analytics.event.AnalyticsEvent
import app.ui.binding.setTextIfChanged
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputLayout
import com.quarera.features.devices.Device
import com.quarera.libanalytics.AnalyticsViewModel
import com.quarera.libanalytics.events.devicesSuccessAdded
import com.quarera.widgets.RfsImageView
import com.redmond.R

class AddDeviceDialogFragment :
    Hilt_AddDeviceDialogFragment(R.layout.dialog_device_add) {
    private val devicesViewModel by viewModels<UserDevicesViewModel>()
    private val analyticsViewModel by viewModels<AnalyticsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Replaces the default dialog window background with a transparent drawable, so only what
        // the layout itself draws is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val nameInput = view.findViewById<TextInputLayout>(ViewIds.name)

        devicesViewModel.selectedDevice.observe(
            viewLifecycleOwner,
            DeviceImageBinder(view)
        )

        devicesViewModel.nameText.observe(viewLifecycleOwner, NameFieldBinder(nameInput))

        nameInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Fires after every change, including text set by NameFieldBinder, and writes the
                // whole current text to the view model.
                devicesViewModel.nameInput.value = s.toString()
            }
        })

        val addDeviceButton = view.findViewById<Button>(ViewIds.readyButton)

        devicesViewModel.buttonEnabled.observe(
            viewLifecycleOwner,
            ReadyButtonBinder(addDeviceButton)
        )

        devicesViewModel.connectionState.observe(
            viewLifecycleOwner,
            {
                // A true connection state shows the add-device title and false shows the
                // connection error text.
                view.findViewById<TextView>(ViewIds.title)
                    .setText(getString(if (it) R.string.add_device_dialog_title else R.string.error_connection))
            }
        )

        addDeviceButton.setOnClickListener {
            // The name is read from the field at click time, not from the view model's copy.
            devicesViewModel.addUserDevice(nameInput.editText?.text.toString())
                .asTypedEvent().observe(viewLifecycleOwner, EventObserver {
                    analyticsViewModel.sendEvent(AnalyticsEvent("add_device_btn_done", devicesSuccessAdded))
                    // Navigation failures are ignored on purpose
                    runCatching {
                        // With inclusive false, every destination above mainScreenFragment is
                        // removed and the main screen stays on top.
                        findNavController().popBackStack(
                            R.id.mainScreenFragment,
                            false
                        )
                    }
                })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * This is a getter, so each read returns a new lambda that makes the Glide request skip
         * the memory cache.
         */
        private val ImageOptionsConfigurer: RequestOptions.() -> RequestOptions
            get() = { this.skipMemoryCache(true) }

        private class DeviceImageBinder(private val root: View) : Observer<Device> {
            override fun onChanged(t: Device) {
                // The image view is looked up on every change, and a device without an image
                // passes a null id.
                root.findViewById<RfsImageView>(ViewIds.image)
                    .loadImageById(
                        t.image?.imageId,
                        ImageOptionsConfigurer
                    )
            }
        }

        private class NameFieldBinder(private val layout: TextInputLayout) :
            Observer<String> {
            override fun onChanged(t: String) {
                // Pushes view-model text into the field, which in turn triggers the text watcher
                // above.
                layout.editText?.setTextIfChanged(t)
            }
        }

        private class ReadyButtonBinder(private val button: Button) :
            Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                // Enables or disables Ready directly from the view model's buttonEnabled value.
                button.isEnabled = t
            }
        }
    }
}
