/*
 * Turns a search request into a one-shot navigation event that carries the current content filter.
 * Two sources feed navigate: the repository's filter flow only stores the latest filter, and
 * refreshTrigger marks a request as pending. emitIfReady fires once both are present and then
 * clears the flag, so a later filter change alone does not navigate again.
 */
package com.quarera.screens.main

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.throttle.TimestampLiveData
import p.h.t.filters.ContentFilterRepository
import app.gallery.ui.Event
import com.quarera.features.filters.ContentFilter

class MainViewModel(contentFiltersRepository: ContentFilterRepository) : ViewModel() {
    val refreshTrigger: TimestampLiveData = TimestampLiveData()
    val navigate = MediatorLiveData<Event<ContentFilter>>()

    private var filter: ContentFilter? = null
    private var pending = false

    init {
        navigate.addSource(
            contentFiltersRepository.observeCurrentFilter().asLiveData(),
            FilterObserver()
        )
        navigate.addSource(refreshTrigger, TriggerObserver())
    }

    // Emits the latest filter once, after a refresh has been requested
    private fun emitIfReady() {
        // If the trigger fires before any filter arrives, pending stays true and the event goes
        // out as soon as the first filter does.
        filter?.let {
            if (pending) {
                navigate.value = Event(it)
                pending = false
            }
        }
    }

    private inner class FilterObserver : Observer<ContentFilter> {
        override fun onChanged(value: ContentFilter) {
            filter = value
            emitIfReady()
        }
    }

    private inner class TriggerObserver : Observer<Long> {
        override fun onChanged(value: Long) {
            pending = true
            emitIfReady()
        }
    }
}
