/*
 * Describes the navigation action from recipe details to the share dialog. Its only argument is a
 * ShortcutModel, packed into a Bundle under the key shortCutModel with a capital C, and the dialog
 * must read that exact key.
 */
package app.navigation.recipes.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quarera.libshortcuts.models.ShortcutModel
import com.redmond.R
import java.io.Serializable

data class ActionRecipeDetailsToShareDialog(val shortCutModel: ShortcutModel) : NavDirections {
  override fun getActionId(): Int {
    return R.id.action_recipe_details_to_share_dialog
  }

  override fun getArguments(): Bundle {
    Bundle().let { result ->
      if (Parcelable::class.java.isAssignableFrom(ShortcutModel::class.java)) {
          // This cast cannot fail here, because the branch was chosen by checking ShortcutModel's
          // class itself.
          result.putParcelable("shortCutModel", this.shortCutModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ShortcutModel::class.java)) {
          result.putSerializable("shortCutModel", this.shortCutModel as Serializable)
      } else {
          throw UnsupportedOperationException(ShortcutModel::class.java.getName() +
                  " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
