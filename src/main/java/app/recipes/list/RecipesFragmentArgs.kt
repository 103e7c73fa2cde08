/*
 * Carries the single required ContentFilters argument under the key "tags". toBundle writes it and
 * fromBundle reads it back, so both must use the same key. The storage form is picked by checking
 * at runtime whether ContentFilters is Parcelable or Serializable.
 */
package app.recipes.list

import android.os.Bundle
import android.os.Parcelable
import com.quarera.features.filters.ContentFilters
import java.io.Serializable

data class RecipesFragmentArgs(val tags: ContentFilters) {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ContentFilters::class.java)) {
            result.putParcelable("tags", this.tags as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContentFilters::class.java)) {
            result.putSerializable("tags", this.tags as Serializable)
        } else {
            throw UnsupportedOperationException(
                 ContentFilters::class.java.name +
                     " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecipesFragmentArgs {
            // Sets this class's class loader on the Bundle before reading, so a Parcelable value
            // of an app class can be unmarshalled.
            bundle.setClassLoader(RecipesFragmentArgs::class.java.classLoader)
            val __tags : ContentFilters?
            if (bundle.containsKey("tags")) {
                if (Parcelable::class.java.isAssignableFrom(ContentFilters::class.java) ||
                        Serializable::class.java.isAssignableFrom(ContentFilters::class.java)) {
                    __tags = bundle.get("tags") as ContentFilters?
                    if (__tags == null) {
                        throw IllegalArgumentException("Argument \"tags\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ContentFilters::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tags\" is missing and does not have an android:defaultValue")
            }
            return RecipesFragmentArgs(__tags)
        }
    }
}
