/*
 * Exposes network connectivity as a LiveData<Boolean> and adds a retry helper built on it. While
 * observed, onActive posts the current state and registers ConnectivityCallback, which posts later
 * changes through the public postValue, and onInactive unregisters it. tryAndRepeatIfOnline runs
 * an action and, after a failure, waits for a true value before trying once more.
 */
package com.quarera.features.offline

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import p.h.t.network.ConnectivityCallback
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import timber.log.Timber

class ConnectivityLiveData(application: Application) : LiveData<Boolean>() {
    private val connectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val networkCallback = ConnectivityCallback(this)

    suspend fun tryAndRepeatIfOnline(
        onFailure: suspend () -> Unit = {},
        action: suspend () -> Unit
    ) {
        // A CancellationException, which coroutine cancellation also throws, ends the call
        // quietly, with no log, no onFailure and no retry.
        try {
            action()
        } catch (e: CancellationException) {
            // cancelled
        } catch (e: Throwable) {
            Timber.e(e)
            onFailure()
            try {
                // wait until the network is available, then retry once
                asFlow().first { it }
                // first { it } suspends until the LiveData holds true and returns at once if it
                // already does; errors from this wait or from the second attempt are dropped.
                action()
            } catch (e: Throwable) {
                // ignore error
            }
        }
    }

    override fun onActive() {
        val activeNetwork = connectivityManager.activeNetworkInfo
        val isConnected =
            activeNetwork != null && activeNetwork.isConnectedOrConnecting
        postValue(isConnected)
        // From API 24 the callback follows the system default network, while older versions
        // register with a request from a default builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            val builder = NetworkRequest.Builder()
            connectivityManager.registerNetworkCallback(builder.build(), networkCallback)
        }
    }

    /**
     * Public, so ConnectivityCallback can post.
     */
    public override fun postValue(value: Boolean?) {
        super.postValue(value)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
