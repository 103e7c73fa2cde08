/*
 * Describes the navigation action R.id.action_main_to_search_recipes, whose only argument is one
 * ContentFilter stored under the key "tag".
 */
package app.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quarera.features.filters.ContentFilter
import com.redmond.R
import java.io.Serializable

data class ActionMainToSearchRecipes(val tag: ContentFilter) : NavDirections {
    override fun getActionId(): Int = R.id.action_main_to_search_recipes

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The type check runs on every call; Parcelable wins over Serializable, and a type that is
        // neither throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ContentFilter::class.java)) {
            result.putParcelable("tag", this.tag as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContentFilter::class.java)) {
            result.putSerializable("tag", this.tag as Serializable)
        } else {
            throw UnsupportedOperationException(ContentFilter::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
