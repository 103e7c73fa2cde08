/*
 * Typed getters for views of the recipe details layout, each running findViewById on the receiver
 * at every access, so nothing is cached and the current child is always found. A missing id or a
 * view of another type fails at the access, with a null or cast error, because each getter
 * promises a non-null typed view.
 */
package kotlinx.android.synthetic.main.fragment_details_recipe.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarera.widgets.RfsImageView
import com.redmond.R

// Accessors for the views of R.layout.fragment_details_recipe, as the synthetic-views plugin
// generates them for a view holding that layout.

val View.recipeImage: RfsImageView get() = findViewById(R.id.recipeImage)

val View.filter: Button get() = findViewById(R.id.filter)

val View.title: TextView get() = findViewById(R.id.title)

val View.ingredients: RecyclerView get() = findViewById(R.id.ingredients)

val View.description: TextView get() = findViewById(R.id.description)

val View.timeOfCook: TextView get() = findViewById(R.id.timeOfCook)

val View.servingsNum: TextView get() = findViewById(R.id.servingsNum)

/**
 * Device notes and ingredients are both lists; the divider and title below are plain lookups of
 * the same kind.
 */
val View.deviceNotes: RecyclerView get() = findViewById(R.id.deviceNotes)

val View.deviceNoteTitle: TextView get() = findViewById(R.id.deviceNoteTitle)

val View.deviceNotesDivider: View get() = findViewById(R.id.deviceNotesDivider)

val View.energyQuantityTitle: TextView get() = findViewById(R.id.energyQuantityTitle)

val View.favoritePg: View get() = findViewById(R.id.favoritePg)

val View.note: TextView get() = findViewById(R.id.note)
