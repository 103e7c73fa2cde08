package com.quarera.libanalytics.events

import android.os.Bundle

/**
 * Event parameters builder that adds nothing to the bundle.
 */
val emergencyLogout: Bundle.() -> Unit = {}
