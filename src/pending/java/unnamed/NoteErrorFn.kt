/*
 * Runs one of three note actions on a RecipeDetailsFragment reached through owner, which must be a
 * RecipeDetailsFragment.NoteObserver. Index 0 opens recipe details, 1 shows a connection-error
 * snackbar, 2 opens the note auth dialog, and others throw NullPointerException.
 */
package unnamed

import android.widget.TextView
import app.di.ViewIds
import com.quarera.screens.details.recipe.RecipeDetailsFragment
import com.redmond.R

class NoteErrorFn(
    val index: Int,
    val owner: Any,
) : Function0<Unit> {
    override fun invoke(): Unit =
        when (index) {
            0 -> (owner as RecipeDetailsFragment.NoteObserver).`this$0`.navigateToRecipeDetails()
            1 -> {
                val observer = owner as RecipeDetailsFragment.NoteObserver
                // The snackbar anchors to the TextView with id ViewIds.note, found inside `val$b`.
                observer.`this$0`.showSnackbar(
                    view = observer.`val$b`.findViewById<TextView>(ViewIds.note),
                    messageRes = R.string.error_connection,
                )
            }
            2 -> (owner as RecipeDetailsFragment.NoteObserver).`this$0`.navigateToNoteAuthDialog()
            else -> throw NullPointerException()
        }
}
