/*
 * Handles a tap on the add-to-favorites control of the recipe details fragment by sending
 * analytics events and then firing the view model's add-favorites action.
 */
package app.navigation.recipes.actions;

import android.view.View;

import app.analytics.event.AnalyticsEvent;
import com.quarera.libanalytics.events.ClickAddFavorites;
import com.quarera.libanalytics.events.ClickNoDeviceFavorite;
import com.quarera.screens.details.recipe.RecipeDetailsFragment;

public final class AddFavoriteClickListener implements View.OnClickListener {
    public final RecipeDetailsFragment fragment;

    public AddFavoriteClickListener(RecipeDetailsFragment recipeDetailsFragment) {
        this.fragment = recipeDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        // A null deviceId means no device is chosen, so an extra no-device event goes out before
        // the add event, which follows in every case.
        if (RecipeDetailsFragment.getViewModelOf(this.fragment).deviceId == null) {
            RecipeDetailsFragment.getAnalyticsViewModel(this.fragment).sendEvent(new AnalyticsEvent("tap_fav_no_device", ClickNoDeviceFavorite.INSTANCE));
        }
        RecipeDetailsFragment.getAnalyticsViewModel(this.fragment).sendEvent(new AnalyticsEvent("tap_add_fav_recipe", ClickAddFavorites.INSTANCE));
        this.fragment.getViewModel().addFavoritesAction.call();
    }
}
