/*
 * Clears the lower (index 0) or upper (index 1) calories field of a CaloriesViewHolder when that
 * field's end icon is in clear-text mode; other indexes do nothing. Clearing fires that field's
 * watcher, which resets its thumb.
 */
package com.quarera.screens.filters

import android.view.View
import com.google.android.material.textfield.TextInputLayout

class EndIconClickListener(
    private val index: Int,
    private val holder: CaloriesViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                if (holder.caloriesFromLayout.endIconMode == TextInputLayout.END_ICON_CLEAR_TEXT)
                    holder.caloriesFrom.setText(null)
            }
            1 -> {
                if (holder.caloriesToLayout.endIconMode == TextInputLayout.END_ICON_CLEAR_TEXT)
                    holder.caloriesTo.setText(null)
            }
        }
    }
}
