/*
 * Handles a tap on the remove-from-favorites control of the recipe details fragment by sending
 * analytics events and then firing the view model's remove-favorites action.
 */
package app.navigation.recipes.actions;

import android.view.View;

import app.analytics.event.AnalyticsEvent;
import com.quarera.libanalytics.events.ClickNoDeviceFavorite;
import com.quarera.libanalytics.events.ClickRemoveFavorites;
import com.quarera.screens.details.recipe.RecipeDetailsFragment;

public final class RemoveFavoriteClickListener implements View.OnClickListener {
    public final RecipeDetailsFragment fragment;

    public RemoveFavoriteClickListener(RecipeDetailsFragment recipeDetailsFragment) {
        this.fragment = recipeDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        // With no device chosen, the same no-device event as on the add tap goes out first. The
        // removal event and the action follow in every case.
        if (RecipeDetailsFragment.getViewModelOf(this.fragment).deviceId == null) {
            RecipeDetailsFragment.getAnalyticsViewModel(this.fragment).sendEvent(new AnalyticsEvent("tap_fav_no_device", ClickNoDeviceFavorite.INSTANCE));
        }
        RecipeDetailsFragment.getAnalyticsViewModel(this.fragment).sendEvent(new AnalyticsEvent("tap_del_fav_recipe", ClickRemoveFavorites.INSTANCE));
        this.fragment.getViewModel().removeFavoritesAction.call();
    }
}
