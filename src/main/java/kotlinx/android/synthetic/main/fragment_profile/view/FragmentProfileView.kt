/*
 * Typed getters for the profile layout's views, each a fresh findViewById on the receiver at every
 * access. An id absent from the view, or bound to another view type, throws at the access instead
 * of yielding null.
 */
package kotlinx.android.synthetic.main.fragment_profile.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.redmond.R

// Accessors for the views of R.layout.fragment_profile, as the synthetic-views plugin generates
// them for a view holding that layout.

val View.userName: TextView get() = findViewById(R.id.userName)

val View.anonimous_container: LinearLayout get() = findViewById(R.id.anonimous_container)

val View.authorized_container: LinearLayout get() = findViewById(R.id.authorized_container)

val View.changeCountryTitle: TextView get() = findViewById(R.id.changeCountryTitle)

/**
 * Both pickers are Spinner, while their titles are plain TextView lookups.
 */
val View.changeCountry: Spinner get() = findViewById(R.id.changeCountry)

val View.changeLocaleTitle: TextView get() = findViewById(R.id.changeLocaleTitle)

val View.changeLocale: Spinner get() = findViewById(R.id.changeLocale)

val View.resetPassword: TextView get() = findViewById(R.id.resetPassword)

val View.login: Button get() = findViewById(R.id.login)

val View.logout: Button get() = findViewById(R.id.logout)
