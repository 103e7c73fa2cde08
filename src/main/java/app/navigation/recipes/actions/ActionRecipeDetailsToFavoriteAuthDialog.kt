/*
 * Describes the navigation action from recipe details to the favorite-auth dialog, carrying a
 * description context and a recipe id. getArguments writes both into a new Bundle on each call,
 * using the same keys and type rules as the edit-notes action.
 */
package app.navigation.recipes.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quarera.features.recipes.RecipeDescriptionContext
import com.redmond.R
import java.io.Serializable

data class ActionRecipeDetailsToFavoriteAuthDialog(val recipeDescriptionContext: RecipeDescriptionContext, val recipeId: Int) : NavDirections {
  override fun getActionId(): Int {
    return R.id.action_recipe_details_to_favorite_auth_dialog
  }

  override fun getArguments(): Bundle {
    Bundle().let { result ->
      if (Parcelable::class.java.isAssignableFrom(RecipeDescriptionContext::class.java)) {
          result.putParcelable("recipeDescriptionContext", this.recipeDescriptionContext as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RecipeDescriptionContext::class.java)) {
          result.putSerializable("recipeDescriptionContext", this.recipeDescriptionContext as Serializable)
      } else {
          throw UnsupportedOperationException(RecipeDescriptionContext::class.java.getName() +
                  " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The id is a primitive, so it is stored directly with no type check; a value such as 42 is
      // read back with getInt under the same key.
      result.putInt("recipeId", this.recipeId)
      return result
    }
  }
}
