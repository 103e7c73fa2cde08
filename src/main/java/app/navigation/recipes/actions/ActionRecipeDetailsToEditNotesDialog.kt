/*
 * Builds the navigation action from recipe details to the edit-notes dialog, pairing a description
 * context with a recipe id. getArguments returns a Bundle holding both values under the keys
 * recipeDescriptionContext and recipeId, and the dialog must read them with those keys.
 */
package app.navigation.recipes.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quarera.features.recipes.RecipeDescriptionContext
import com.redmond.R
import java.io.Serializable

data class ActionRecipeDetailsToEditNotesDialog(val recipeDescriptionContext: RecipeDescriptionContext, val recipeId: Int) : NavDirections {
  override fun getActionId(): Int {
    return R.id.action_recipe_details_to_edit_notes_dialog
  }

  override fun getArguments(): Bundle {
    Bundle().let { result ->
      if (Parcelable::class.java.isAssignableFrom(RecipeDescriptionContext::class.java)) {
          result.putParcelable("recipeDescriptionContext", this.recipeDescriptionContext as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RecipeDescriptionContext::class.java)) {
          result.putSerializable("recipeDescriptionContext", this.recipeDescriptionContext as Serializable)
      } else {
          // The branch is chosen from the declared class, not the runtime value, so this exception
          // is thrown on every call or never.
          throw UnsupportedOperationException(RecipeDescriptionContext::class.java.getName() +
                  " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("recipeId", this.recipeId)
      return result
    }
  }
}
