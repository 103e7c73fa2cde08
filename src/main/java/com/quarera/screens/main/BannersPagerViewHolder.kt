/*
 * Holds a banner pager row: it finds the pager, the dots container and the root view in the item
 * layout, attaches a BannerAdapter to the pager, and ties autoscroll to the lifecycle. Once
 * registered as a lifecycle observer, each resume schedules one advance to the next page after
 * eight seconds. Each pause cancels any advance still pending.
 */
package com.quarera.screens.main

import android.os.Handler
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.di.ViewIds

import timber.log.Timber

class BannersPagerViewHolder(
        itemView: View
) : RecyclerView.ViewHolder(itemView), LifecycleObserver {
    val bannersCollection: ViewPager2 = itemView.findViewById(ViewIds.collection)
    @JvmField val pagination: LinearLayout = itemView.findViewById(ViewIds.dots)
    val root: ConstraintLayout = itemView.findViewById(ViewIds.banners_root)

    /**
     * Runnables handed to this lambda are posted to the pager view, so they run later on the UI
     * thread rather than inside the caller.
     */
    val adapter = BannerAdapter { bannersCollection.post(it) }

    // region =============== Autoscroll ===============

    private val handler = Handler()
    private val autoscrollRunnable = Runnable {
        bannersCollection.currentItem += 1
        Timber.d("banners on current item change ${bannersCollection.currentItem}")
    }

    init {
        bannersCollection.adapter = adapter
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun continueAutoscroll() {
        // Clearing first keeps repeated resumes from stacking up several pending advances.
        handler.removeCallbacks(autoscrollRunnable)
        handler.postDelayed(autoscrollRunnable, 8000)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun pauseAutoscroll() {
        handler.removeCallbacks(autoscrollRunnable)
    }

    // endregion
}
