/*
 * Callback contract that signals success or failure, with no data passed either way.
 */
package app.core.callbacks;

public interface ResultListener {

    void onSuccess();

    void onFailure();
}
