/*
 * A view contract covering loading, content and empty states, dialogs built from analytics events,
 * callback binding, and checking items by id or list position.
 */
package app.shoppinglist.pipeline;

import app.analytics.event.AnalyticsEvent;

public interface ShoppingListView {
    void showLoading();
    void hideLoading();
    void showContent();
    void hideContent();
    void showEmpty();
    void showDialog(AnalyticsEvent event);
    void bindCallbacks(ShoppingListCallbacks callbacks);
    void setItemChecked(int itemId, boolean isChecked);
    void setCheckedAt(int index, boolean isChecked);
}
