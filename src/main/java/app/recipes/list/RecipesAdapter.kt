/*
 * Shows Recipe rows and feedback rows in one paged RecyclerView. getItemViewType sorts items by
 * whether they are a Recipe, and onCreateViewHolder inflates the matching layout and records the
 * feedback row height. onBindViewHolder fills recipe rows through RecipeFormatter and shows or
 * collapses feedback rows. dismissFeedback hides the last item and rebinds it through that same
 * bind path.
 */
package app.recipes.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di.RecipeFormatter
import app.recipes.repo.FeedBackItem
import com.quarera.features.recipes.Recipe
import com.quarera.screens.recipes.FeedBackViewHolder
import com.redmond.R

class RecipesAdapter(
        private val feedbackAction: (String) -> Unit,
        private val recipeClickAction: (Recipe, Int) -> Unit
) : PagingDataAdapter<Any, RecyclerView.ViewHolder>(RecipeDiffCallback()) {

    companion object {
        /**
         * View type ids; getItemViewType returns them and onCreateViewHolder maps them back to
         * layouts.
         */
        private const val RECIPE = 0
        private const val FEEDBACK = 1
    }

    // Height of the feedback row as inflated from its layout
    private var feedbackHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecipeViewHolder) {
            getItem(position)?.let { anyItem ->
                (anyItem as Recipe).let { recipe ->
                    holder.recipe = recipe
                    holder.titleView.text = recipe.title
                    holder.imageView.loadImageById(recipe.imageId)

                    recipe.cooktime.let { cookTime ->
                        val resources = holder.resources
                        holder.timeOfCookButton.text = RecipeFormatter.formatCookTime(cookTime, resources)
                        holder.watchCounterView.text = RecipeFormatter.formatWatchCount(recipe, resources)
                        holder.energyView.text = RecipeFormatter.formatEnergy(recipe, resources)
                        holder.servingsView.text = RecipeFormatter.formatServings(recipe, resources)
                    }
                }
            }
        } else if (holder is FeedBackViewHolder) {
            // A null item, such as a placeholder that is not loaded yet, gets the FEEDBACK type
            // from getItemViewType and arrives here, where the let skips binding.
            getItem(position)?.let {
                (it as FeedBackItem).let { item ->
                    holder.itemView.visibility = if (item.isVisible) View.VISIBLE else View.GONE
                    // A hidden feedback item must not keep its height in the list
                    if (!item.isVisible) {
                        holder.itemView.layoutParams.height = 0
                    } else {
                        // Holders are recycled, so a holder that was collapsed to 0 for a hidden
                        // item must get its height back here.
                        holder.itemView.layoutParams.height = feedbackHeight
                    }
                }
            }
        }
    }

    /**
     * The last loaded item must be a FeedBackItem. The flag is set on that object itself, and
     * notifyItemChanged rebinds its position so onBindViewHolder applies GONE and height 0.
     */
    fun dismissFeedback() {
        (snapshot().items.lastOrNull() as FeedBackItem).isVisible = false
        val lastItemPosition = snapshot().items.lastIndex
        notifyItemChanged(lastItemPosition)
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) !is Recipe) FEEDBACK else RECIPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            RECIPE -> {
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_recipe_wide, parent, false).let {
                            RecipeViewHolder(it, recipeClickAction)
                        }
            }
            else -> {
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_feedback, parent, false).let {
                            // Runs on each feedback inflation; because creation comes before
                            // binding, the value is set before onBindViewHolder restores it.
                            feedbackHeight = it.layoutParams.height
                            FeedBackViewHolder(it, feedbackAction)
                        }
            }
        }
    }
}
