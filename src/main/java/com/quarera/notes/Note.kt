package com.quarera.notes

import java.util.Date

/**
 * A user's note on a recipe, for one device or (deviceId null) for the recipe itself, as the
 * notes repositories hand it out; date is when it was last written.
 */
data class Note(
    val deviceId: Int?,
    val recipeId: Int,
    val text: String?,
    val date: Date
)
