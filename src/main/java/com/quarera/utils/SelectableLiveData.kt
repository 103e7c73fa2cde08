package com.quarera.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.gallery.ui.ItemChangeObserver
import app.gallery.ui.SelectableItem
import com.afollestad.recyclical.RecyclicalSetup
import com.afollestad.recyclical.datasource.emptySelectableDataSourceTyped

/**
 * Shows the selectable items of liveData: every new list replaces the items (diffed with the
 * comparers, which see the wrapped items) and marks the selected ones as selected.
 */
fun <Item> RecyclicalSetup.withSelectableLiveData(
    lifecycleOwner: LifecycleOwner,
    liveData: LiveData<out List<SelectableItem<Item>>>,
    areItemsTheSame: ((Item, Item) -> Boolean)? = null,
    areContentsTheSame: ((Item, Item) -> Boolean)? = null
): RecyclicalSetup {
    val dataSource = emptySelectableDataSourceTyped<SelectableItem<Item>>()
    liveData.observe(lifecycleOwner, ItemChangeObserver(dataSource, areItemsTheSame, areContentsTheSame))
    withDataSource(dataSource)
    return this
}
