package app.navigation.recipes.actions;

import android.view.View;

import app.analytics.event.AnalyticsEvent;
import com.quarera.libanalytics.events.GsrEventsKt$clickNoDeviceFavorite$1;
import com.quarera.libanalytics.events.GsrEventsKt$clickRemoveFavorites$1;
import com.quarera.screens.details.recipe.RecipeDetailsFragment;

/**
 * Click handler that removes the shown recipe from favorites.
 */
public final class RemoveFavoriteClickListener implements View.OnClickListener {
    public final RecipeDetailsFragment fragment;

    public RemoveFavoriteClickListener(RecipeDetailsFragment recipeDetailsFragment) {
        this.fragment = recipeDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        // When the view model has no deviceId, one tap logs two events: the no-device event first,
        // then the removal event.
        if (RecipeDetailsFragment.getViewModelOf(this.fragment).deviceId == null) {
            RecipeDetailsFragment.getAnalyticsViewModel(this.fragment).sendEvent(new AnalyticsEvent("tap_fav_no_device", GsrEventsKt$clickNoDeviceFavorite$1.INSTANCE));
        }
        RecipeDetailsFragment.getAnalyticsViewModel(this.fragment).sendEvent(new AnalyticsEvent("tap_del_fav_recipe", GsrEventsKt$clickRemoveFavorites$1.INSTANCE));
        // The remove action fires only after both analytics events are sent.
        this.fragment.getViewModel().removeFavoritesAction.call();
    }
}
