/*
 * Forwards every reported error to Timber as an error-level log entry.
 */
package app.ui;

import app.core.callbacks.ErrorListener;
import timber.log.Timber;

public final class ErrorLogger implements ErrorListener {
    @Override
    public void onError(Throwable throwable) {
        Timber.e(throwable);
    }
}
