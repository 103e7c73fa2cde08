/*
 * Callback contract that receives one Throwable reported by some operation.
 */
package app.core.callbacks;

public interface ErrorListener {

    void onError(Throwable exception);
}
