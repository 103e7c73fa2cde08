/*
 * Binds a suggestion Cursor to search rows that show the text, an icon chosen by suggestion kind,
 * and a tap target. newView inflates a row and stores a ViewHolder in its tag, and bindView reuses
 * that holder for every cursor row bound into the view. Taps on the fast-search icon pass the
 * suggestion text to the listener given at construction.
 */
package app.search

import android.app.SearchManager
import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.cursoradapter.widget.CursorAdapter
import app.history.model.HistoryItem
import com.redmond.R

class SearchCursorAdapter(
        context: Context,
        cursor: Cursor?,
        flags: Int,
        private val selectClickListener: (String) -> Unit
) : CursorAdapter(context, cursor, flags) {

    /**
     * An adapter with no cursor yet and no flags; onSuggestionClicked gets the text of the
     * suggestion whose arrow is tapped.
     */
    constructor(context: Context, onSuggestionClicked: (String) -> Unit) : this(context, null, 0, onSuggestionClicked)

    override fun bindView(view: View, context: Context?, cursor: Cursor) {
        val holder = view.tag as ViewHolder
        val suggestion: String = cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1))
        // The value of this column is compared below with the simple class names of HistoryItem
        // subclasses to pick the icon.
        val type: String = cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_FORMAT))

        holder.suggestionText.text = suggestion

        when (type) {
            HistoryItem.History::class.simpleName -> ContextCompat.getDrawable(holder.view.context, R.drawable.ic_suggestion_history)
            HistoryItem.Relevant::class.simpleName -> ContextCompat.getDrawable(holder.view.context, R.drawable.ic_suggestion_relevant)
            else -> null
        }.also {
            holder.searchIcon.setImageDrawable(it)
        }

        // The listener is reset on each bind, so a recycled view passes its current row's text and
        // not an earlier one.
        holder.fastSearchIcon.setOnClickListener { holder.selectClickListener(suggestion) }
    }

    override fun newView(context: Context?, cursor: Cursor?, parent: ViewGroup?): View =
            LayoutInflater.from(context)
                    .inflate(R.layout.item_search, parent, false)
                    .also {
                        it.tag = ViewHolder(it, selectClickListener)
                    }

    class ViewHolder(
            val view: View,
            val selectClickListener: (String) -> Unit
    ) {
        val suggestionText: TextView = view.findViewById(R.id.text)
        val searchIcon: ImageView = view.findViewById(R.id.search_ic)
        val fastSearchIcon: View = view.findViewById(R.id.fastsearch_ic)
    }

}
