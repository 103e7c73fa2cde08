package com.quarera.screens.rating

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.viewModels
import app.analytics.event.AnalyticsEvent
import app.di.ViewIds
import app.ui.binding.navigateSafe
import com.quarera.libanalytics.AnalyticsViewModel
import com.quarera.libanalytics.events.ClickNoButtonRating
import com.quarera.libanalytics.events.ClickYesButtonRating
import com.quarera.libanalytics.events.CloseRating
import com.quarera.libanalytics.events.OpenRating
import com.quarera.libpopup.PopupShowViewModel
import com.redmond.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "rate us" sheet (action_global_to_popup). Showing it stores the time it was shown. Either
 * answer marks the rating as handled, so it is not offered again: "satisfied" opens the app's store
 * page, "not satisfied" goes on to the feedback screen. Cancelling it counts as a skip, which puts
 * the next offer a week further out.
 */
@AndroidEntryPoint
class RateUsDialogFragment : Hilt_RateUsDialogFragment() {
    private val popupViewModel by viewModels<PopupShowViewModel>()
    private val analyticsViewModel by viewModels<AnalyticsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_rate_us, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Once per showing, not again when the sheet is recreated.
        if (savedInstanceState == null) {
            popupViewModel.popUpShower.show()
            analyticsViewModel.sendEvent(AnalyticsEvent("open_rating", OpenRating))
        }

        view.findViewById<Button>(ViewIds.satisfied).setOnClickListener {
            analyticsViewModel.sendEvent(AnalyticsEvent("click_yes_button_rating", ClickYesButtonRating))
            popupViewModel.popUpShower.hide()
            runCatching {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().packageName)))
            }
            dismiss()
        }

        view.findViewById<Button>(ViewIds.not_satisfied).setOnClickListener {
            analyticsViewModel.sendEvent(AnalyticsEvent("click_no_button_rating", ClickNoButtonRating))
            popupViewModel.popUpShower.hide()
            navigateSafe(R.id.rate_us_to_negative_feedback, null)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        analyticsViewModel.sendEvent(AnalyticsEvent("close_rating", CloseRating))
        popupViewModel.popUpShower.onDismiss()
    }
}
