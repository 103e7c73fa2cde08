/*
 * Shows a form for written feedback. On send, it sends the send_negative_rating event through a
 * view model scoped to this fragment, hands the typed text to sendEmail with the review subject,
 * and pops this screen off the navigation stack.
 */
package com.quarera.screens.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.analytics.event.AnalyticsEvent
import app.di.ViewIds
import app.ui.binding.sendEmail
import app.ui.binding.setupToolbar
import com.google.android.material.textfield.TextInputLayout
import com.quarera.libanalytics.AnalyticsViewModel
import com.quarera.libanalytics.events.SendNegativeRating
import com.redmond.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Feedback from a user who is not satisfied (rate_us_to_negative_feedback): the text goes to
 * support by e-mail, then the screen closes.
 */
@AndroidEntryPoint
class NegativeRatingFragment : Hilt_NegativeRatingFragment() {
    private val analyticsViewModel by viewModels<AnalyticsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_negative_rating, container, false)

    override fun onResume() {
        setupToolbar()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The input is looked up once, but its text is read only when the button is pressed, so
        // the latest input is what gets sent.
        val feedbackInput = view.findViewById<TextInputLayout>(ViewIds.feedbackInput)
        view.findViewById<Button>(ViewIds.sendBtn).setOnClickListener {
            analyticsViewModel.sendEvent(AnalyticsEvent("send_negative_rating", SendNegativeRating))
            // If the layout's TextInputLayout has no inner EditText, the body passed is null.
            requireActivity().sendEmail(
                "review",
                getString(R.string.review_subject),
                feedbackInput.editText?.text?.toString()
            )
            // The screen pops right after sendEmail returns, without waiting for the mail to go
            // out.
            findNavController().popBackStack()
        }
    }
}
