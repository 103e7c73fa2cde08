/*
 * Binds one row that shows a horizontal, selectable strip of content filters, and each kind of
 * filter gets its own layout and nested holder. Clicks on a device filter or the no-filter item go
 * to onFilterSelect, and clicks on the add item go to onAddFilterSelect. Both of those are
 * lateinit, so they must be assigned before the first click. Device filters can also open a
 * rename/delete context menu if contextMenuEnabled was on when they were bound. Whenever the data
 * changes, the strip scrolls back to its first filter.
 */
package com.quarera.screens.main

import android.view.ContextMenu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.forEach
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.ViewIds
import app.ui.binding.onClickIfNotSelected
import app.ui.binding.onSimpleBind
import com.afollestad.recyclical.datasource.emptySelectableDataSourceTyped
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.viewholder.isSelected
import com.afollestad.recyclical.withItem
import com.quarera.features.filters.ContentFilter
import com.quarera.widgets.RfsImageView
import com.redmond.R
import jp.wasabeef.recyclerview.animators.FadeInAnimator as ListItemAnimator

class ContentFilterCollectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title: TextView = itemView.findViewById(ViewIds.title)
    /**
     * Backs the inner list; the nested holders' isSelected() reflects selection kept by this
     * selectable source.
     */
    val filters = emptySelectableDataSourceTyped<ContentFilter>()
    lateinit var onFilterSelect: (ContentFilter) -> Unit
    lateinit var onAddFilterSelect: () -> Unit

    /**
     * Read during each device-filter bind, so changing it only affects rows bound afterwards.
     */
    var contextMenuEnabled: Boolean = false
    var onRenameFilter: (ContentFilter.DeviceFilter) -> Unit = {}
    var onDeleteFilter: (ContentFilter.DeviceFilter) -> Unit = {}
    var onLongClick: () -> Unit = {}

    init {
        itemView.findViewById<RecyclerView>(ViewIds.collection).apply {
            setup {
                withDataSource(filters)
                withLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
                withItem<ContentFilter.DeviceFilter, DeviceFilterViewHolder>(R.layout.item_filter) {
                    onSimpleBind(::DeviceFilterViewHolder, DeviceFilterViewHolder::onBind)
                    onClickIfNotSelected { onFilterSelect(item) }
                }

                withItem<ContentFilter.AddFilter, FilterViewHolder>(
                    R.layout.item_filter_add
                ) {
                    onSimpleBind(::FilterViewHolder, FilterViewHolder::onBind)
                    onClickIfNotSelected { onAddFilterSelect() }
                }

                withItem<ContentFilter.NoFilter, FilterViewHolder>(
                    R.layout.item_filter_all_recipes
                ) {
                    onSimpleBind(::FilterViewHolder, FilterViewHolder::onBind)
                    onClickIfNotSelected { onFilterSelect(item) }
                }
            }
        }

        // Keep the first filter in view whenever the data source changes.
        filters.onChange {
            // An empty list returns here, so no scroll happens.
            val firstFilter = it.getData().firstOrNull() ?: return@onChange
            // Scrolls to the position of the first item, which keeps the start of the strip
            // visible after items are added or removed.
            itemView.findViewById<RecyclerView>(ViewIds.collection)
                .scrollToPosition(it.indexOf(firstFilter))
        }

        itemView.findViewById<RecyclerView>(ViewIds.collection)
            .itemAnimator = ListItemAnimator()
    }

    class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(ViewIds.title)
        val icon: ImageView = itemView.findViewById(ViewIds.image)
        fun onBind(item: ContentFilter) {
            // Subtitle goes above title, and a null part is dropped: subtitle "Kitchen" with title
            // "Oven" gives two lines, "Kitchen" then "Oven", while a null subtitle gives just
            // "Oven".
            title.text = listOfNotNull(item.subtitle, item.title).joinToString(System.lineSeparator())

            itemView.isSelected = isSelected()
        }
    }

    /**
     * Inner so it can read the outer holder's contextMenuEnabled and rename, delete and long-click
     * callbacks.
     */
    inner class DeviceFilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnCreateContextMenuListener,
        MenuItem.OnMenuItemClickListener {
        /**
         * Remembered from the latest bind, so menu actions target the filter this recycled view
         * currently shows.
         */
        var filter: ContentFilter.DeviceFilter? = null
        val title: TextView = itemView.findViewById(ViewIds.title)
        val subtitle: TextView = itemView.findViewById(ViewIds.subtitle)
        val image: RfsImageView = itemView.findViewById(ViewIds.image)

        fun onBind(item: ContentFilter.DeviceFilter) {
            filter = item
            // The listener is set or cleared on every bind because views are recycled; otherwise a
            // view could keep a menu from an earlier bind.
            if (contextMenuEnabled) {
                itemView.setOnCreateContextMenuListener(this)
            } else {
                itemView.setOnCreateContextMenuListener(null)
            }
            title.text = item.title
            subtitle.text = item.subtitle
            image.loadImageById(item.image.imageId)
            itemView.isSelected = isSelected()
        }

        override fun onCreateContextMenu(
            menu: ContextMenu,
            view: View,
            info: ContextMenu.ContextMenuInfo?
        ) {
            // Fires every time the menu is built, before the menu items exist.
            onLongClick()

            MenuInflater(view.context).inflate(R.menu.menu_edit_device, menu)
            // Every inflated item reports back to this holder's onMenuItemClick.
            menu.forEach {
                it.setOnMenuItemClickListener(this)
            }
        }

        override fun onMenuItemClick(item: MenuItem): Boolean {
            // Returns false when the holder was never bound. Otherwise the click counts as
            // handled, even for item ids other than rename and delete.
            val eventFilter = filter ?: return false
            when (item.itemId) {
                R.id.rename -> {
                    onRenameFilter(eventFilter)
                }
                R.id.delete -> {
                    onDeleteFilter(eventFilter)
                }
            }

            return true
        }
    }
}
