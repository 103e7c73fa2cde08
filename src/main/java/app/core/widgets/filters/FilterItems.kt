package app.core.widgets.filters

import app.gallery.ui.SelectableItem
import com.quarera.features.filters.ContentFilter

/**
 * The filters as selectable items: every filter with the id of selected is selected (none when
 * selected is null), as app.ui.binding.toSelectableFilters does for one list.
 */
fun <T : ContentFilter> List<T>.filterItems(selected: ContentFilter?): List<SelectableItem<T>> =
    map { if (selected != null && it.id == selected.id) SelectableItem.SelectedItem(it) else SelectableItem.UnselectedItem(it) }
