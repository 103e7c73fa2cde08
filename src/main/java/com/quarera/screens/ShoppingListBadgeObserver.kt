/*
 * Shows the shopping-list size as a number badge on its tab, hiding the badge and clearing the
 * number when the size is 0.
 */
package com.quarera.screens

import androidx.lifecycle.Observer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.redmond.R

class ShoppingListBadgeObserver(
        private val view: BottomNavigationView
) : Observer<Int?> {

    override fun onChanged(shoppingListSize: Int?) {
        val badgeDrawable = view.getOrCreateBadge(R.id.navbarItemShoppingList)
        if (shoppingListSize == 0) {
            badgeDrawable.clearNumber()
            badgeDrawable.isVisible = false
        } else {
            badgeDrawable.isVisible = true
            // For example, a size of 5 makes the badge visible and shows 5.
            badgeDrawable.number = shoppingListSize!!
        }
    }
}
