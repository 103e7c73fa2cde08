/*
 * Keeps the bottom bar's shop item in step with a visibility flag: it inserts the item with its
 * title and icon when the flag is true and removes it when the flag is false.
 */
package com.quarera.screens

import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.redmond.R

class ShopItemVisibilityObserver(
        private val view: BottomNavigationView,
        private val activity: MainNavigationActivity
        ) : Observer<Boolean> {
    override fun onChanged(marketVisible: Boolean) {
        if (marketVisible) {
            // The lookup prevents a duplicate item when true is emitted again while the shop item
            // is already present.
            if (view.menu.findItem(R.id.navbarItemShop) == null) {
                // Order 3 sets the item's position among the menu items, and the title and icon
                // are taken from the activity's resources.
                view.menu.add(
                        Menu.NONE,
                        R.id.navbarItemShop,
                        3,
                        activity.getString(R.string.navbar_shop)
                ).apply {
                    icon = ContextCompat.getDrawable(activity, R.drawable.ic_navbar_shop)
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                }
            }
        } else {
            view.menu.removeItem(R.id.navbarItemShop)
        }
    }
}
