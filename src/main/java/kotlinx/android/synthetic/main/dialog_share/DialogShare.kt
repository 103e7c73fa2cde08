package kotlinx.android.synthetic.main.dialog_share

import android.view.View
import androidx.fragment.app.Fragment
import com.redmond.R

// Accessors for the views of R.layout.dialog_share, as the synthetic-views plugin generates them
// for a fragment.

val Fragment.share: View get() = requireView().findViewById(R.id.share)

val Fragment.create_pin: View get() = requireView().findViewById(R.id.create_pin)
