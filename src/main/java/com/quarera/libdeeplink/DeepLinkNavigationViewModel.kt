/*
 * Turns incoming deep-link requests into repository lookups and exposes each lookup result through
 * results. A request posted to requests is parsed into a target, and requests that yield no target
 * are dropped. Each target starts a lookup, and its result is passed on by an observer that holds
 * it back while the saved restore flag under the current key is true. Because the flag is read
 * when a result arrives, saveRestoreFlag must run before then to have any effect.
 */
package com.quarera.libdeeplink

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.common.deeplink.DeepLinkRepository
import app.common.deeplink.DeepLinkRequest
import app.common.deeplink.DeepLinkResult
import app.common.deeplink.DeepLinkTarget
import app.gallery.ui.asTypedEvent
import app.gallery.ui.filterNotNull

class DeepLinkNavigationViewModel(
    val deepLinkRepository: DeepLinkRepository,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val requests = MutableLiveData<DeepLinkRequest>()

    val targets = Transformations.map(requests, DeepLinkParser()).filterNotNull()

    /**
     * Holds the key last passed to saveRestoreFlag, and the observer reads the flag under this
     * key, so a later call changes which flag gates the results.
     */
    private var restoreKey = ""
    val results =
        MediatorLiveData<DeepLinkResult?>().apply {
            // switchMap keeps only the newest target's lookup connected, so a result from an
            // earlier request is not forwarded once a new target arrives.
            addSource(targets.switchMap { liveData { emit(deepLinkRepository.getRecipeIdentificator(it.recipeSlug, it.deviceSlug)) } },
                DeepLinkChangeObserver(::setValue))
        }
    .asTypedEvent()

    fun saveRestoreFlag(restoreIntent: Boolean, key: String) {
        restoreKey = key
        savedStateHandle.set(key, restoreIntent)
    }

    // Forwards results only while the restore flag for the current key is not set.
    private inner class DeepLinkChangeObserver(
        private val forwardResult: (DeepLinkResult?) -> Unit
    ) : Observer<DeepLinkResult?> {
        override fun onChanged(value: DeepLinkResult?) {
            if (savedStateHandle.get<Boolean>(restoreKey) != true) {
                forwardResult(value)
            }
        }
    }

    private class DeepLinkParser : Function<DeepLinkRequest, DeepLinkTarget?> {
        override fun apply(input: DeepLinkRequest): DeepLinkTarget? =
            input.uri?.run {
                // A uri whose authority differs from the request host gives no target, and neither
                // does a missing uri.
                if(authority != input.host)
                    return null
                // For example, path /a/b gives a target with a and b, path /a gives a target with
                // a only, and /a/b/c gives null.
                when (pathSegments.size) {
                    1 -> DeepLinkTarget(pathSegments[0])
                    2 -> DeepLinkTarget(pathSegments[0], pathSegments[1])
                    else -> null
                }
            }
    }
}
