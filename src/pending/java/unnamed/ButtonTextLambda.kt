/*
 * A no-argument action that sets a CircularProgressButton's label from the owning filter
 * fragment's strings: mode 0 shows the not-found text and mode 1 the apply title.
 */
package unnamed

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.quarera.screens.filters.RecipesFiltersFragment
import com.redmond.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ButtonTextLambda(
    val mode: Int,
    val button: Any,
    val owner: Any
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when(mode) {
            // The string is looked up from the fragment on each call, so it follows the fragment's
            // current resources.
            0 -> (button as CircularProgressButton).text =
                (owner as RecipesFiltersFragment.FilterResultsObserver).fragment.getString(R.string.recipes_not_found)
            1 -> (button as CircularProgressButton).text =
                (owner as RecipesFiltersFragment.FilterResultsObserver).fragment.getString(R.string.button_title_apply)
            else -> throw NullPointerException()
        }
    }
}
