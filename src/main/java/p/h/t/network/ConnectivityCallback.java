/*
 * NetworkCallback that mirrors network events into a ConnectivityLiveData: true on onAvailable,
 * false on onLost.
 */
package p.h.t.network;

import android.net.ConnectivityManager;
import android.net.Network;

import com.quarera.features.offline.ConnectivityLiveData;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectivityLiveData connectivityData;

    public ConnectivityCallback(ConnectivityLiveData connectivityData) {
        this.connectivityData = connectivityData;
    }

    @Override
    public void onAvailable(Network network) {
        // postValue works from any thread and delivers on the main thread; several posts before
        // delivery collapse to the last one.
        this.connectivityData.postValue(Boolean.TRUE);
    }

    @Override
    public void onLost(Network network) {
        // Any lost network posts false, even if another network is still up.
        this.connectivityData.postValue(Boolean.FALSE);
    }
}
