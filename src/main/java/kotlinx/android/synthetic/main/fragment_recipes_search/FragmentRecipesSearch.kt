package kotlinx.android.synthetic.main.fragment_recipes_search

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.redmond.R

// Accessors for the views of R.layout.fragment_recipes_search, as the synthetic-views plugin
// generates them for a fragment (looked up in the fragment's view).

val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
