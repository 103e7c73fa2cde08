/*
 * Keeps a calories range in step across two text fields and a two-thumb range slider, and reports
 * accepted ranges through caloriesListener. Each field's onTextChanged stores a typed number in
 * fromValue or toValue, rewrites the other field and moves the matching thumb, while
 * afterTextChanged shows a bound error and calls notifyRangeChanged. Slider drags only update the
 * stored values; lifting the finger writes both values back into the fields and notifies. The
 * valuesChanged flag marks unreported edits, so the listener fires once per set of changes and
 * only for a valid range.
 */
package com.quarera.screens.filters

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.ViewIds
import app.recipes.filters.NullableIntValue
import app.ui.binding.setLeftValue
import app.ui.binding.setRightValue
import com.google.android.material.slider.RangeSlider
import com.google.android.material.textfield.TextInputLayout
import com.redmond.R
import kotlin.math.min

class CaloriesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val title = itemView.findViewById<TextView>(ViewIds.title)
    val caloriesFromLayout: TextInputLayout = itemView.findViewById(ViewIds.calories_from)
    /**
     * editText!! throws while the holder is built if the layout has no EditText; the same holds
     * for caloriesTo.
     */
    val caloriesFrom = itemView.findViewById<TextInputLayout>(ViewIds.calories_from).editText!!
    val caloriesToLayout: TextInputLayout = itemView.findViewById(ViewIds.calories_to)
    val caloriesTo = itemView.findViewById<TextInputLayout>(ViewIds.calories_to).editText!!
    private val seekBar: RangeSlider = itemView.findViewById(ViewIds.calories_seekBar)

    private var fromValue = NullableIntValue(null, 0)
    private var toValue = NullableIntValue(null, Int.MAX_VALUE)
    /**
     * Caps thumb positions and is the bound above which notifyRangeChanged clears toValue; it
     * stays Int.MAX_VALUE until the screen sets maxValue.
     */
    private var maxCalories: Int = Int.MAX_VALUE

    /**
     * Set on every bound change and cleared only after caloriesListener runs, so repeated
     * notifyRangeChanged calls without new edits report nothing.
     */
    private var valuesChanged = false

    var caloriesListener: (from: Int, to: Int) -> Unit = { _, _ -> }

    val resources = itemView.resources

    /**
     * The slider, the bounds and the maximum, which the filters screen sets when it binds a
     * segment (RecipesFiltersFragment reaches them under their own names through
     * FiltersScreenJoins.kt).
     */
    val slider: RangeSlider get() = seekBar

    /**
     * Callers can replace upperValue but not this one; replacing either through these properties
     * does not touch the fields or the slider.
     */
    val lowerValue: NullableIntValue get() = fromValue

    var upperValue: NullableIntValue
        get() = toValue
        set(value) { toValue = value }

    var maxValue: Int
        get() = maxCalories
        set(value) { maxCalories = value }

    init {
        // Labels the energy figures as given per 100 grams.
        itemView.findViewById<TextView>(ViewIds.energyQuantityTitle).text =
            resources.getString(R.string.per_quantity_grams, 100)

        caloriesFromLayout.prefixText = resources.getString(R.string.range_from) + "  "
        caloriesToLayout.prefixText = resources.getString(R.string.range_to) + "  "

        // Index 0 clears the lower field and index 1 the upper one, but only while the end icon is
        // in clear-text mode.
        caloriesFromLayout.setEndIconOnClickListener(EndIconClickListener(0,  this))
        caloriesToLayout.setEndIconOnClickListener(EndIconClickListener(1, this))

        caloriesFrom.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Empty or non-numeric text is skipped here because onTextChanged already notified
                // for it. Example: with toValue at 500, typing 600 shows the must-be-lower error,
                // while 0 never does.
                s.toString().toIntOrNull()?.let {
                    caloriesFromLayout.error =
                        if (it >= toValue.valueOrDefault() && it != 0) resources.getString(R.string.must_be_lower_than, toValue.valueOrDefault())
                        else null

                    notifyRangeChanged()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val value = s?.toString()?.toIntOrNull()

                // Clearing the field resets the left thumb to 0 and notifies at once, since
                // afterTextChanged ignores empty text.
                if (value == null) {
                    seekBar.setLeftValue(0)
                    fromValue.value = null
                    valuesChanged = true

                    notifyRangeChanged()
                    return
                }

                // The equality check ends re-entry: the setText calls below fire this watcher
                // again with the same number, which then changes nothing.
                if (value != fromValue.valueOrDefault()) {
                    fromValue.value = value
                    valuesChanged = true

                    if (!fromValue.toString().contentEquals(caloriesFrom.text)) {
                        caloriesFrom.setText(fromValue.toString())
                        caloriesFrom.setSelection(caloriesFrom.text.length)
                    }
                    caloriesTo.setText(toValue.toString())
                    // The thumb is capped at maxCalories. For example, with a maximum of 1000,
                    // typing 1500 places the thumb at 1000 but keeps 1500 in fromValue.
                    seekBar.setLeftValue(min(fromValue.valueOrDefault(), maxCalories))
                }
            }
        })

        caloriesTo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s.toString().toIntOrNull()?.let {
                    caloriesToLayout.error =
                        if (it <= fromValue.valueOrDefault() && it != maxCalories) resources.getString(R.string.must_be_higher_than, fromValue.valueOrDefault())
                        else null
                    notifyRangeChanged()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val value = s?.toString()?.toIntOrNull()

                if (value == null) {
                    // Clearing the upper field returns the right thumb to maxCalories.
                    seekBar.setRightValue(maxCalories)
                    toValue.value = null
                    valuesChanged = true

                    notifyRangeChanged()
                    return
                }

                if (value != toValue.valueOrDefault()) {
                    toValue.value = value
                    valuesChanged = true

                    if (!toValue.toString().contentEquals(caloriesTo.text)) {
                        caloriesTo.setText(toValue.toString())
                        caloriesTo.setSelection(caloriesTo.text.length)
                    }
                    caloriesFrom.setText(fromValue.toString())
                    seekBar.setRightValue(min(toValue.valueOrDefault(), maxCalories))
                }
            }
        })

        seekBar.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {}

            override fun onStopTrackingTouch(slider: RangeSlider) {
                // During a drag the text fields are stale; they and the listener catch up here,
                // once, when the finger lifts.
                caloriesTo.setText(toValue.toString())
                caloriesTo.setSelection(caloriesTo.text.length)
                caloriesFrom.setText(fromValue.toString())
                caloriesFrom.setSelection(caloriesFrom.text.length)
                notifyRangeChanged()
            }

        })

        seekBar.addOnChangeListener { slider, _, fromUser ->
            if (fromUser) {
                // Slider values are floats and are truncated to whole calories.
                val caloriesFrom = slider.values[0].toInt()
                val caloriesTo = slider.values[1].toInt()
                // When both thumbs meet, keep the range non-empty by moving the bounds apart.
                if (fromValue.valueOrDefault() != caloriesFrom) {
                    // Example: if both thumbs land on 300, fromValue becomes 299 and toValue 301,
                    // each only if it differs from the stored value.
                    fromValue.value = if (caloriesFrom != caloriesTo) caloriesFrom else caloriesFrom - 1
                    valuesChanged = true
                }
                if (toValue.valueOrDefault() != caloriesTo) {
                    toValue.value = if (caloriesFrom != caloriesTo) caloriesTo else caloriesTo + 1
                    valuesChanged = true
                }
            }
        }
    }

    /**
     * Clears a toValue above maxCalories, then reports only when the lower bound is below both
     * toValue.valueOrDefault() and maxCalories. Example: with from 200, to 800 and a maximum of
     * 1000, the listener gets (200, 800) and the flag clears. With from 900 and to 800, nothing is
     * reported and the flag stays set, so a later valid edit still reports.
     */
    fun notifyRangeChanged() {
        if (valuesChanged) {
            if (toValue.valueOrDefault() > maxCalories) {
                toValue.value = null
            }
            if (fromValue.valueOrDefault() < toValue.valueOrDefault() && fromValue.valueOrDefault() < maxCalories) {
                caloriesListener(fromValue.valueOrDefault(), toValue.valueOrDefault())
                valuesChanged = false
            }
        }
    }
}
