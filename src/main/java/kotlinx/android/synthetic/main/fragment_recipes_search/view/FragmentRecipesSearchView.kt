package kotlinx.android.synthetic.main.fragment_recipes_search.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.redmond.R

// Accessors for the views of R.layout.fragment_recipes_search, as the synthetic-views plugin
// generates them for a view holding that layout.

val View.no_recipes_tv: TextView get() = findViewById(R.id.no_recipes_tv)

val View.recipes: RecyclerView get() = findViewById(R.id.recipes)
