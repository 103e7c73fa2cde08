package kotlinx.android.synthetic.main.fragment_collections.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.redmond.R

// Accessors for the views of R.layout.fragment_collections, as the synthetic-views plugin
// generates them for a view holding that layout.

val View.collections: RecyclerView get() = findViewById(R.id.collections)

val View.no_connection: View get() = findViewById(R.id.no_connection)

val View.no_content: View get() = findViewById(R.id.no_content)
