/*
 * Holds the arguments for a global navigation action to recipe details. getActionId names the
 * action, and getArguments packs the description context and the recipe pointer into a Bundle.
 * Each value goes in under its fixed key, and the destination must read it back with that same
 * string. Each value is stored as Parcelable or Serializable, depending on its declared class.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quarera.features.recipes.RecipeDescriptionContext
import com.quarera.features.recipes.RecipePointer
import com.redmond.R
import java.io.Serializable

data class ActionGlobalRecipeDetails(val recipeDescriptionContext: RecipeDescriptionContext, val recipePointer: RecipePointer) : NavDirections {
  override fun getActionId(): Int {
    return R.id.action_global_recipe_details
  }

  override fun getArguments(): Bundle {
    Bundle().let { result ->
      if (Parcelable::class.java.isAssignableFrom(RecipeDescriptionContext::class.java)) {
          result.putParcelable("recipeDescriptionContext", this.recipeDescriptionContext as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RecipeDescriptionContext::class.java)) {
          result.putSerializable("recipeDescriptionContext", this.recipeDescriptionContext as Serializable)
      } else {
          // This is reached only when the declared class is neither Parcelable nor Serializable,
          // so every call fails, whatever the value.
          throw UnsupportedOperationException(RecipeDescriptionContext::class.java.getName() +
                  " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(RecipePointer::class.java)) {
          result.putParcelable("recipePointer", this.recipePointer as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RecipePointer::class.java)) {
          result.putSerializable("recipePointer", this.recipePointer as Serializable)
      } else {
          throw UnsupportedOperationException(RecipePointer::class.java.getName() +
                  " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
