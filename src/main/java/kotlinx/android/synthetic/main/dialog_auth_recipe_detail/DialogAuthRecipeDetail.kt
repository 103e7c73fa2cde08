package kotlinx.android.synthetic.main.dialog_auth_recipe_detail

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.redmond.R

// Accessors for the views of R.layout.dialog_auth_recipe_detail, as the synthetic-views plugin
// generates them for a fragment.

val Fragment.body: TextView get() = requireView().findViewById(R.id.body)
