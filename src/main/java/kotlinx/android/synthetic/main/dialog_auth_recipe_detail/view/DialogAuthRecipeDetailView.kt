package kotlinx.android.synthetic.main.dialog_auth_recipe_detail.view

import android.view.View
import android.widget.Button
import com.redmond.R

// Accessors for the views of R.layout.dialog_auth_recipe_detail, as the synthetic-views plugin
// generates them for a view holding that layout.

val View.authButton: Button get() = findViewById(R.id.authButton)

val View.noAuthButton: Button get() = findViewById(R.id.noAuthButton)
