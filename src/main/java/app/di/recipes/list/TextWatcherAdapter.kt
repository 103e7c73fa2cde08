package app.di.recipes.list

import android.text.Editable
import android.text.TextWatcher

/**
 * Reports after every text change whether the field is now empty.
 */
class TextWatcherAdapter(private val onEmptyChanged: (isEmpty: Boolean) -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        onEmptyChanged(s.isNullOrEmpty())
    }
}
