/*
 * Shows the app's version and the platform release, and wires two taps: the user agreement opens
 * the current environment's site in WebViewActivity, and support opens an e-mail. The layout is
 * inflated in onCreateView and filled in onViewCreated, so the lookups by ViewIds find views that
 * already exist. The environment provider is injected by Hilt and read only on tap.
 */
package com.quarera.screens.settings

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.ViewIds
import app.env.EnvironmentProvider
import app.ui.binding.sendEmail
import app.ui.binding.setupToolbar
import com.quarera.screens.webview.WebViewActivity
import com.redmond.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * About the app (action_more_to_about): the app and platform versions, the user agreement (the
 * site of the current environment, in WebViewActivity) and a support e-mail.
 */
@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment() {

    /**
     * Hilt sets this when the fragment attaches, so it is ready before any click listener can read
     * it.
     */
    @Inject
    lateinit var envProvider: EnvironmentProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_about, container, false)

    override fun onResume() {
        setupToolbar()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        // Flags 0 ask for no extra package data, since only versionName is shown.
        view.findViewById<TextView>(ViewIds.appVersionValue).text =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        view.findViewById<TextView>(ViewIds.platformVersionValue).text = Build.VERSION.RELEASE

        // getConfig() runs inside the listener, so the URL is that of the environment current at
        // the moment of the tap, not when the screen opened.
        view.findViewById<TextView>(ViewIds.userAgreementTitle).setOnClickListener {
            startActivity(
                Intent(requireContext(), WebViewActivity::class.java)
                    .putExtra("extra.url", envProvider.getConfig().siteUrl)
            )
        }
        // requireActivity() is used here because sendEmail is an extension on the activity, not on
        // the fragment.
        view.findViewById<TextView>(ViewIds.supportTitle).setOnClickListener {
            requireActivity().sendEmail("support")
        }
    }
}
