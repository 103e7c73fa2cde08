/*
 * Holds the millisecond time of the latest refresh, posted from any thread; getTimestamp returns
 * i.sample applied to it.
 */
package app.throttle;

import androidx.lifecycle.LiveData;

import p.f.a.f.j0.i;

import androidx.lifecycle.MutableLiveData;

public final class TimestampLiveData extends MutableLiveData<Long> {
    public final LiveData<Long> getTimestamp() {
        return i.sample(this, 3000L);
    }

    public final void refresh() {
        super.postValue(System.currentTimeMillis());
    }
}
