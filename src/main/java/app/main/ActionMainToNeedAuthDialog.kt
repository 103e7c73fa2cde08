/*
 * Describes the navigation action R.id.action_main_to_need_auth_dialog and builds its argument
 * Bundle from a boolean flag and a ContentFilter.
 */
package app.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quarera.features.filters.ContentFilter
import com.redmond.R
import java.io.Serializable

data class ActionMainToNeedAuthDialog(
    val needAddDeviceRequest: Boolean,
    val tag: ContentFilter
) : NavDirections {
    override fun getActionId(): Int = R.id.action_main_to_need_auth_dialog

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("need_add_device_request", this.needAddDeviceRequest)
        // Parcelable is checked before Serializable, so a ContentFilter that implements both is
        // stored as Parcelable, and one that implements neither makes getArguments throw instead
        // of returning a Bundle.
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
