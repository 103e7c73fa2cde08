/*
 * Decides when a popup may be shown, using counters kept in a private shared-preferences file so
 * they last across launches. The callbacks count app opens, recipe opens and favorites, record
 * when the popup was shown, count dismissals and mark the popup handled. shouldShow combines these
 * counters. It refuses after three dismissals or once the popup is handled. Otherwise it needs at
 * least one usage trigger and enough time since the last show, and that wait grows by one week
 * with each dismissal.
 */
package com.quarera.libpopup

import android.content.Context
import app.popup.PopupCallbacks
import app.popup.PopupHandler
import p.h.t.preferences.BooleanPreference
import p.h.t.preferences.IntPreference
import p.h.t.preferences.LongPreference
import timber.log.Timber

/**
 * One week in milliseconds: 7 × 24 × 3,600 × 1,000.
 */
private const val ONE_WEEK = 604_800_000L

class PopupController(context: Context) : PopupHandler, PopupCallbacks {
    val prefs = context.getSharedPreferences("popup_client_preferences", Context.MODE_PRIVATE)
    val launchCount = IntPreference("launch_count", prefs, 0)
    val openRecipeCount = IntPreference("open_recipe_count", prefs, 0)
    val searchOpenRecipeCount = IntPreference("search_open_recipe_count", prefs, 0)
    val addToFavoriteCount = IntPreference("add_to_favorite_count", prefs, 0)
    val popUpShownDate = LongPreference("pop_up_showed_date", prefs, 0L)
    val rateUsHandled = BooleanPreference("rate_us_handled", prefs, false, 4)
    val skipCount = IntPreference("skip_count", prefs, 0)

    override fun show() {
        // The time stored here is the base for the delay computed in shouldShow.
        popUpShownDate.set(System.currentTimeMillis())
    }

    override fun shouldShow(): Boolean {
        Timber.tag("RATE_US").d("skipCount: ${skipCount.get()}, isRateHandled ${rateUsHandled.get()}")
        val skips = skipCount.get()
        if (skips >= 3 || rateUsHandled.get())
            return false
        val lastShowedTime = popUpShownDate.get()
        val currentTime = System.currentTimeMillis()
        val showPopupInterval = ONE_WEEK
        // With skips = 1 and a last show at time T, the popup waits until after T + 604,800,000
        // ms. With skips = 0 there is no wait, so a trigger alone is enough.
        val nextShowedTime = skips * showPopupInterval + lastShowedTime
        val isAnyTriggerCompleted =
            openRecipeCount.get() >= 5 ||
                    searchOpenRecipeCount.get() >= 3 ||
                    launchCount.get() >= 5 ||
                    addToFavoriteCount.get() >= 1
        val isEnoughTime = currentTime > nextShowedTime
        Timber.tag("RATE_US").d("lastShowedTime: $lastShowedTime, current time $currentTime, showPopupInterval: $showPopupInterval, nextShowedTime:$nextShowedTime")
        Timber.tag("RATE_US").d("isAnyTriggerCompleted: $isAnyTriggerCompleted && isEnoughTime $isEnoughTime")
        return isAnyTriggerCompleted && isEnoughTime
    }

    override fun openApp() {
        launchCount.update { it + 1 }
    }

    /**
     * Increments the search counter, which needs 3 to trigger, or the plain counter, which needs
     * 5.
     */
    override fun setCancelable(fromSearch: Boolean) {
        (if (fromSearch) searchOpenRecipeCount else openRecipeCount).update { it + 1 }
    }

    override fun addToFavorites() {
        addToFavoriteCount.update { it + 1 }
    }

    override fun hide() {
        rateUsHandled.set(true)
    }

    /**
     * Each dismissal lengthens the wait by one week and moves toward the cap of three, after which
     * shouldShow always returns false.
     */
    override fun onDismiss() {
        skipCount.update { it + 1 }
    }
}
