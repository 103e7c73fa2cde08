package app.ui.binding

import p.h.devices.favorites.UserFavorite
import timber.log.Timber

fun List<UserFavorite>.favoritesForDevice(deviceId: Int?): List<UserFavorite> =
    filter { deviceId == null || it.deviceId == deviceId }

fun logCompletionTime(startTime: Long, message: String) {
    // With startTime 1000 and now 1250, this logs "<message> completed in 250ms".
    Timber.d(message + " completed in " + (System.currentTimeMillis() - startTime) + "ms")
}
