package app.throttle;

import androidx.lifecycle.LiveData;

import app.api.extensions.i;

import w.q.w_2;

public final class TimestampLiveData extends w_2<Long> {
    public final LiveData<Long> getTimestamp() {
        return i.R(this, 3000L);
    }

    public final void refresh() {
        // Each call posts the current wall-clock time in milliseconds.
        super.j(System.currentTimeMillis());
    }
}
