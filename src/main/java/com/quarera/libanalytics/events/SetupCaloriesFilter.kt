/*
 * Writes both calorie bounds as given, e.g. 200 and 500 under "calorie_from" and "calorie_before".
 */
package com.quarera.libanalytics.events

import android.os.Bundle

class SetupCaloriesFilter(
    private val caloriesFrom: Int,
    private val caloriesBefore: Int
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("calorie_from", caloriesFrom)
        bundle.putInt("calorie_before", caloriesBefore)
    }
}
