/*
 * Creates a PopupController on the first request and hands back the same instance on later calls,
 * using double-checked locking on a volatile static field.
 */
package app.popup;

import android.content.Context;

import com.quarera.libpopup.PopupController;

public final class PopupControllerHolder {

    public static final PopupControllerHolder INSTANCE = new PopupControllerHolder();

    public static volatile PopupController controller = null;

    public PopupController getController(Context context) {
        PopupController result = controller;
        if (result == null) {
            synchronized (this) {
                // Re-reading the field inside the lock stops two threads from both building a
                // controller; only the first caller's Context is used.
                result = controller;
                if (result == null) {
                    controller = result = new PopupController(context);
                }
            }
        }
        return result;
    }
}
