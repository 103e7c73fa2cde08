/*
 * Callback interface with one method that takes no arguments and returns nothing.
 */
package p.h.o.listener;

public interface ExpiryListener {

    void onExpired();
}
